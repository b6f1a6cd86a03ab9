/*
 * Connects the lawyer-file screen layout to Java: mapBindings finds each view that has an id once
 * and hands it to the superclass as a typed reference, while the root LinearLayout is kept here as
 * mboundView0. The static map fixes which slot of the bindings array each id lands in, and the
 * private constructor casts those slots in the order the superclass constructor takes them. No
 * variables or expressions are bound, so executeBindings only clears mDirtyFlags. invalidateAll
 * and hasPendingBindings form the usual dirty-flag cycle, guarded by synchronized(this).
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

/**
 * Concrete binding whose whole job is view lookup; it holds no bound data, so the only state it
 * keeps beyond the inherited view fields and the root view is the dirty flag.
 */
public class ActivityLawyerFileBindingImpl extends ActivityLawyerFileBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings places no nested binding
     * into any slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its fixed slot in the bindings array; it is shared by all
     * instances and filled once when the class loads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 100 with no gaps; slot 0 never appears here because the constructor
        // reads it as the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.linear_bar is put at 1, so after mapping bindings[1] holds that view and
        // the private constructor casts it to LinearLayout.
        sViewsWithIds.put(R.id.linear_bar, 1);
        sViewsWithIds.put(R.id.relative_bar, 2);
        sViewsWithIds.put(R.id.relative_top_left, 3);
        sViewsWithIds.put(R.id.iv_top_left, 4);
        sViewsWithIds.put(R.id.tv_top_title, 5);
        sViewsWithIds.put(R.id.relative_top_right, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.iv_top_right, 8);
        sViewsWithIds.put(R.id.linear_status, 9);
        sViewsWithIds.put(R.id.tv_reason, 10);
        sViewsWithIds.put(R.id.tv_user_height_done, 11);
        sViewsWithIds.put(R.id.et_user_height, 12);
        sViewsWithIds.put(R.id.tv_user_weight_done, 13);
        sViewsWithIds.put(R.id.et_user_weight, 14);
        sViewsWithIds.put(R.id.tv_nation_done, 15);
        sViewsWithIds.put(R.id.et_nation, 16);
        sViewsWithIds.put(R.id.tv_native_place_done, 17);
        sViewsWithIds.put(R.id.tv_native_place, 18);
        sViewsWithIds.put(R.id.tv_work_language_done, 19);
        sViewsWithIds.put(R.id.et_work_language, 20);
        sViewsWithIds.put(R.id.tv_marital_status_done, 21);
        sViewsWithIds.put(R.id.tv_marital_status, 22);
        sViewsWithIds.put(R.id.tv_health_status_done, 23);
        sViewsWithIds.put(R.id.tv_health_status, 24);
        sViewsWithIds.put(R.id.tv_political_outlook_done, 25);
        sViewsWithIds.put(R.id.et_political_outlook, 26);
        sViewsWithIds.put(R.id.tv_personal_profile, 27);
        sViewsWithIds.put(R.id.tv_hu_kou_done, 28);
        sViewsWithIds.put(R.id.tv_hu_kou, 29);
        sViewsWithIds.put(R.id.linear_education_history, 30);
        sViewsWithIds.put(R.id.tv_education_history_done, 31);
        sViewsWithIds.put(R.id.linear_education_history1, 32);
        sViewsWithIds.put(R.id.recycler_edu_info, 33);
        sViewsWithIds.put(R.id.linear_language_cert, 34);
        sViewsWithIds.put(R.id.tv_language_cert_done, 35);
        sViewsWithIds.put(R.id.tv_input_language, 36);
        sViewsWithIds.put(R.id.recyclerview_language_cert, 37);
        sViewsWithIds.put(R.id.radio_show_language_cert, 38);
        sViewsWithIds.put(R.id.radio_not_show_language_cert, 39);
        sViewsWithIds.put(R.id.linear_other_cert, 40);
        sViewsWithIds.put(R.id.tv_other_cert_done, 41);
        sViewsWithIds.put(R.id.tv_input_other, 42);
        sViewsWithIds.put(R.id.recyclerview_other_cert, 43);
        sViewsWithIds.put(R.id.radio_show_other_cert, 44);
        sViewsWithIds.put(R.id.radio_not_show_other_cert, 45);
        sViewsWithIds.put(R.id.linear_title, 46);
        sViewsWithIds.put(R.id.tv_title_done, 47);
        sViewsWithIds.put(R.id.tv_input_title, 48);
        sViewsWithIds.put(R.id.recycler_title, 49);
        sViewsWithIds.put(R.id.radio_show_title, 50);
        sViewsWithIds.put(R.id.radio_not_show_title, 51);
        sViewsWithIds.put(R.id.linear_honors, 52);
        sViewsWithIds.put(R.id.tv_honors_done, 53);
        sViewsWithIds.put(R.id.tv_honors, 54);
        sViewsWithIds.put(R.id.recycler_show_honors, 55);
        sViewsWithIds.put(R.id.radio_show_honors, 56);
        sViewsWithIds.put(R.id.radio_not_show_honors, 57);
        sViewsWithIds.put(R.id.linear_title_desc, 58);
        sViewsWithIds.put(R.id.tv_title_desc_done, 59);
        sViewsWithIds.put(R.id.tv_title_desc, 60);
        sViewsWithIds.put(R.id.recycler_show_title_desc, 61);
        sViewsWithIds.put(R.id.radio_show_title_desc, 62);
        sViewsWithIds.put(R.id.radio_not_show_title_desc, 63);
        sViewsWithIds.put(R.id.linear_work_history, 64);
        sViewsWithIds.put(R.id.tv_work_history_done, 65);
        sViewsWithIds.put(R.id.linear_work_history1, 66);
        sViewsWithIds.put(R.id.recycler_work_info, 67);
        sViewsWithIds.put(R.id.linear_works, 68);
        sViewsWithIds.put(R.id.tv_works_done, 69);
        sViewsWithIds.put(R.id.tv_works, 70);
        sViewsWithIds.put(R.id.recycler_show_works, 71);
        sViewsWithIds.put(R.id.tv_life_pic_done, 72);
        sViewsWithIds.put(R.id.recyclerview_life_pic, 73);
        sViewsWithIds.put(R.id.tv_video_done, 74);
        sViewsWithIds.put(R.id.rv_list_video, 75);
        sViewsWithIds.put(R.id.ll_hobby, 76);
        sViewsWithIds.put(R.id.tv_hobby_done, 77);
        sViewsWithIds.put(R.id.tv_input_hobby, 78);
        sViewsWithIds.put(R.id.tv_hobby, 79);
        sViewsWithIds.put(R.id.view_hobby, 80);
        sViewsWithIds.put(R.id.linear_social_num, 81);
        sViewsWithIds.put(R.id.tv_social_num_done, 82);
        sViewsWithIds.put(R.id.tv_input_social_num, 83);
        sViewsWithIds.put(R.id.tv_input_social_num_optimization, 84);
        sViewsWithIds.put(R.id.tv_dy_num, 85);
        sViewsWithIds.put(R.id.iv_dy_num_img, 86);
        sViewsWithIds.put(R.id.tv_ks_num, 87);
        sViewsWithIds.put(R.id.iv_ks_num_img, 88);
        sViewsWithIds.put(R.id.tv_wb_num, 89);
        sViewsWithIds.put(R.id.iv_wb_num_img, 90);
        sViewsWithIds.put(R.id.tv_sp_num, 91);
        sViewsWithIds.put(R.id.iv_sp_num_img, 92);
        sViewsWithIds.put(R.id.tv_wx_num1, 93);
        sViewsWithIds.put(R.id.iv_wx_num_img, 94);
        sViewsWithIds.put(R.id.tv_other_num, 95);
        sViewsWithIds.put(R.id.iv_other_num_img, 96);
        sViewsWithIds.put(R.id.view_social_num, 97);
        sViewsWithIds.put(R.id.et_practice_judicial, 98);
        sViewsWithIds.put(R.id.ll_bottom, 99);
        // The highest slot, 100, is why the public constructor asks mapBindings for 101 entries;
        // adding an id here means raising that count and adding a matching cast in the private
        // constructor.
        sViewsWithIds.put(R.id.tv_btn_next, 100);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set, so hasPendingBindings reports true from construction until the first clear in
     * executeBindings().
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point used when a view tree already exists: it maps its views into an array, then
     * delegates to the private constructor.
     */
    public ActivityLawyerFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 101 is the array length, one more than the highest slot in sViewsWithIds, so indices 0
        // through 100 all fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 101, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is cast to the type the superclass expects at that argument position. The
     * order follows the superclass parameters, not slot order, so bindings[16] (et_nation) comes
     * first and bindings[0] is not passed at all. A cast that does not match a view's real class
     * throws ClassCastException during construction.
     */
    private ActivityLawyerFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[98]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.RadioButton) bindings[57]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.RadioButton) bindings[51]
            , (android.widget.RadioButton) bindings[63]
            , (android.widget.RadioButton) bindings[56]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioButton) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[93]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[97]
            );
        // Slot 0 holds the root LinearLayout, which the superclass has no field for, so it is kept
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Moves mDirtyFlags from -1 to 0x1 and schedules the first rebind, so executeBindings runs
        // once even though there is nothing to bind.
        invalidateAll();
    }

    /**
     * Called by ViewDataBinding when a scheduled or forced rebind runs. With no variables or
     * expressions there are no views to update, so clearing the flags is the whole job, and
     * hasPendingBindings returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // The reset happens under the same lock as invalidateAll, so a concurrent
                // invalidate either lands before the clear or sets the flag again after it.
                mDirtyFlags = 0L;
        }
    }

    /**
     * Marks the binding dirty and asks for a rebind; callers use it to force executeBindings on
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used in this binding, so assigning it rather than OR-ing loses
                // nothing.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; by then the flag is already visible to
        // hasPendingBindings.
        requestRebind();
    }

    /**
     * True while any flag bit is set: from construction, or after invalidateAll, until executeBindings() clears
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, so no field change ever marks this binding dirty; this matches
     * the zero observed fields passed to the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * The layout declares no variables; whatever id and value are passed, nothing is stored and
     * true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
