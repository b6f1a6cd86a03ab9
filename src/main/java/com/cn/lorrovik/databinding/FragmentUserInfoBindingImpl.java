/*
 * Holds direct references to the views of a layout whose root is a NestedScrollView, so callers
 * reach them through fields instead of looking them up by id. The public constructor has
 * ViewDataBinding.mapBindings walk the root and place each view whose id appears in sViewsWithIds
 * into a 97-slot array. The private constructor then casts those slots and passes them to the
 * superclass fields. No variables or observable fields are bound, so the only state is
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * all under the instance lock.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

/**
 * All view fields live in the superclass; this class only fills them once from the constructor's
 * bindings array and keeps the dirty-flag lifecycle.
 */
public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding {

    /**
     * Null tells mapBindings that no included layouts are to be bound into slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1 to 96. The size passed to mapBindings in the constructor must stay one more than the highest
     * slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, linear_base_info maps to slot 1, so the private constructor reads that view
        // from bindings[1] and casts it to LinearLayout.
        sViewsWithIds.put(R.id.linear_base_info, 1);
        sViewsWithIds.put(R.id.view_sex, 2);
        sViewsWithIds.put(R.id.linear_sex, 3);
        sViewsWithIds.put(R.id.tv_sex, 4);
        sViewsWithIds.put(R.id.view_work_job, 5);
        sViewsWithIds.put(R.id.linear_work_job, 6);
        sViewsWithIds.put(R.id.tv_work_job, 7);
        sViewsWithIds.put(R.id.view_hobby, 8);
        sViewsWithIds.put(R.id.linear_hobby, 9);
        sViewsWithIds.put(R.id.tv_hobby, 10);
        sViewsWithIds.put(R.id.view_social_num, 11);
        sViewsWithIds.put(R.id.linear_social_num, 12);
        sViewsWithIds.put(R.id.linear_dy_num, 13);
        sViewsWithIds.put(R.id.tv_dy_num, 14);
        sViewsWithIds.put(R.id.iv_dy_num_thumb, 15);
        sViewsWithIds.put(R.id.linear_ks_num, 16);
        sViewsWithIds.put(R.id.tv_ks_num, 17);
        sViewsWithIds.put(R.id.iv_ks_num_thumb, 18);
        sViewsWithIds.put(R.id.linear_wb_num, 19);
        sViewsWithIds.put(R.id.tv_wb_num, 20);
        sViewsWithIds.put(R.id.iv_wb_num_thumb, 21);
        sViewsWithIds.put(R.id.linear_sp_num, 22);
        sViewsWithIds.put(R.id.tv_sp_num, 23);
        sViewsWithIds.put(R.id.iv_sp_num_thumb, 24);
        sViewsWithIds.put(R.id.linear_public_num, 25);
        sViewsWithIds.put(R.id.tv_public_num, 26);
        sViewsWithIds.put(R.id.iv_wx_num_thumb, 27);
        sViewsWithIds.put(R.id.linear_other_num, 28);
        sViewsWithIds.put(R.id.tv_other_num, 29);
        sViewsWithIds.put(R.id.iv_other_num_thumb, 30);
        sViewsWithIds.put(R.id.view_life_img, 31);
        sViewsWithIds.put(R.id.linear_life_img, 32);
        sViewsWithIds.put(R.id.recycler_life_img, 33);
        sViewsWithIds.put(R.id.view_life_video, 34);
        sViewsWithIds.put(R.id.linear_life_video, 35);
        sViewsWithIds.put(R.id.recycler_life_video, 36);
        sViewsWithIds.put(R.id.linear_company_info, 37);
        sViewsWithIds.put(R.id.view_company_name, 38);
        sViewsWithIds.put(R.id.linear_company_name, 39);
        sViewsWithIds.put(R.id.tv_company_name, 40);
        sViewsWithIds.put(R.id.view_company_id, 41);
        sViewsWithIds.put(R.id.linear_company_id, 42);
        sViewsWithIds.put(R.id.tv_company_id, 43);
        sViewsWithIds.put(R.id.view_legal_name, 44);
        sViewsWithIds.put(R.id.linear_legal_name, 45);
        sViewsWithIds.put(R.id.tv_legal_name, 46);
        sViewsWithIds.put(R.id.view_post, 47);
        sViewsWithIds.put(R.id.linear_post, 48);
        sViewsWithIds.put(R.id.tv_post, 49);
        sViewsWithIds.put(R.id.view_registered_capital, 50);
        sViewsWithIds.put(R.id.linear_registered_capital, 51);
        sViewsWithIds.put(R.id.tv_registered_capital, 52);
        sViewsWithIds.put(R.id.view_staff_num, 53);
        sViewsWithIds.put(R.id.linear_staff_num, 54);
        sViewsWithIds.put(R.id.tv_staff_num, 55);
        sViewsWithIds.put(R.id.view_create_date, 56);
        sViewsWithIds.put(R.id.linear_create_date, 57);
        sViewsWithIds.put(R.id.tv_create_date, 58);
        sViewsWithIds.put(R.id.view_address, 59);
        sViewsWithIds.put(R.id.linear_address, 60);
        sViewsWithIds.put(R.id.tv_address, 61);
        sViewsWithIds.put(R.id.view_address_info, 62);
        sViewsWithIds.put(R.id.linear_address_info, 63);
        sViewsWithIds.put(R.id.tv_address_info, 64);
        sViewsWithIds.put(R.id.view_mail, 65);
        sViewsWithIds.put(R.id.linear_mail, 66);
        sViewsWithIds.put(R.id.tv_mail, 67);
        sViewsWithIds.put(R.id.view_web, 68);
        sViewsWithIds.put(R.id.linear_web, 69);
        sViewsWithIds.put(R.id.tv_web, 70);
        // Slots 71 to 90 follow the same order as slots 11 to 30, for the ids ending in 1. Because
        // these are distinct keys, each view gets its own slot and its own superclass field.
        sViewsWithIds.put(R.id.view_social_num1, 71);
        sViewsWithIds.put(R.id.linear_social_num1, 72);
        sViewsWithIds.put(R.id.linear_dy_num1, 73);
        sViewsWithIds.put(R.id.tv_dy_num1, 74);
        sViewsWithIds.put(R.id.iv_dy_num_thumb1, 75);
        sViewsWithIds.put(R.id.linear_ks_num1, 76);
        sViewsWithIds.put(R.id.tv_ks_num1, 77);
        sViewsWithIds.put(R.id.iv_ks_num_thumb1, 78);
        sViewsWithIds.put(R.id.linear_wb_num1, 79);
        sViewsWithIds.put(R.id.tv_wb_num1, 80);
        sViewsWithIds.put(R.id.iv_wb_num_thumb1, 81);
        sViewsWithIds.put(R.id.linear_sp_num1, 82);
        sViewsWithIds.put(R.id.tv_sp_num1, 83);
        sViewsWithIds.put(R.id.iv_sp_num_thumb1, 84);
        sViewsWithIds.put(R.id.linear_public_num1, 85);
        sViewsWithIds.put(R.id.tv_public_num1, 86);
        sViewsWithIds.put(R.id.iv_wx_num_thumb1, 87);
        sViewsWithIds.put(R.id.linear_other_num1, 88);
        sViewsWithIds.put(R.id.tv_other_num1, 89);
        sViewsWithIds.put(R.id.iv_other_num_thumb1, 90);
        sViewsWithIds.put(R.id.view_company_img, 91);
        sViewsWithIds.put(R.id.linear_company_img, 92);
        sViewsWithIds.put(R.id.recycler_img, 93);
        sViewsWithIds.put(R.id.view_company_video, 94);
        sViewsWithIds.put(R.id.linear_company_video, 95);
        // Slot 96 is the highest, which is why mapBindings is given a size of 97.
        sViewsWithIds.put(R.id.recycler_video, 96);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root view, taken from slot 0. It has no public field and is kept here only so the
     * constructor can reset its tag.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * mapBindings fills slot 0 with the root and each of slots 1 to 96 with the view carrying the
     * matching id. A slot whose id is not found stays null, and that null passes unchanged into
     * the corresponding superclass field.
     */
    public FragmentUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 97, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array that mapBindings built. Being private, it only receives arrays from the
     * public constructor, which always sizes them at 97.
     */
    private FragmentUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The casts follow the superclass parameter
        // order, grouped by type rather than by slot: the first argument is bindings[15]
        // (iv_dy_num_thumb) and the second is bindings[75] (iv_dy_num_thumb1). A view whose class
        // doesn't match its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[93]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[96]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[91]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[94]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[5]
            );
        // The cast assumes the root is a NestedScrollView; a root of any other type throws
        // ClassCastException here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag is called with the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests sees a complete
        // object. It also changes the initial -1 flags to 1.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so there is never a field change to
        // handle. Returning false means no rebind is requested.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under. Any
        // nonzero value counts, so both the initial -1 and the 1 set by invalidateAll report true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags are exactly 0, that is, after executeBindings and before the
        // next invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so executing bindings only resets the flags.
            // Afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in. That is enough because 0, 1 and the
                // initial -1 are the only values the flags ever hold, and they are only tested
                // against zero.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since this class has no variable
        // fields to assign.
        boolean variableSet = true;
        return variableSet;
    }

}
