/*
 * Connects an inflated view tree to typed fields. A static table gives each view with an id a slot
 * number, mapBindings fills an array of 103 slots from the root, and the private constructor hands
 * each slot to the parent class. The only binding this class drives is the included top bar, held
 * in slot 1 and watched as local field 0. A long of dirty bits, guarded by this object's lock,
 * records pending work: invalidateAll and a whole change in the bar set bits, hasPendingBindings
 * reads them, and executeBindings clears them and rebinds the bar.
 */
package com.cn.lorrovik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityShowLawyerFileBindingImpl extends ActivityShowLawyerFileBinding  {

    /**
     * Records that the root view in slot 0 holds one include of activity_top_bar, whose binding
     * object mapBindings stores in slot 1 instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings returns, so the constructor can read
     * that view back by number.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 103 slots: 0 for the root, 1 for the include, and 2 through 102 for the views listed
        // below; the size must exceed the largest index used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(103);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: tv_lawyer_name goes to slot 2, so the constructor's cast of bindings[2] to
        // TextView yields that view; changing a number here without changing the matching cast
        // binds the wrong view or throws ClassCastException.
        sViewsWithIds.put(R.id.tv_lawyer_name, 2);
        sViewsWithIds.put(R.id.iv_send_msg_base, 3);
        sViewsWithIds.put(R.id.tv_lawyer_sex, 4);
        sViewsWithIds.put(R.id.tv_lawyer_age, 5);
        sViewsWithIds.put(R.id.tv_lawyer_height, 6);
        sViewsWithIds.put(R.id.tv_lawyer_weight, 7);
        sViewsWithIds.put(R.id.iv_lawyer_img, 8);
        sViewsWithIds.put(R.id.tv_nation, 9);
        sViewsWithIds.put(R.id.tv_native_address, 10);
        sViewsWithIds.put(R.id.tv_last_qualification, 11);
        sViewsWithIds.put(R.id.tv_work_language, 12);
        sViewsWithIds.put(R.id.tv_marital_status, 13);
        sViewsWithIds.put(R.id.tv_health_status, 14);
        sViewsWithIds.put(R.id.tv_political_outlook, 15);
        sViewsWithIds.put(R.id.tv_hukou_address, 16);
        sViewsWithIds.put(R.id.tv_create_date, 17);
        sViewsWithIds.put(R.id.iv_send_msg_work, 18);
        sViewsWithIds.put(R.id.linear_claim, 19);
        sViewsWithIds.put(R.id.tv_claim, 20);
        sViewsWithIds.put(R.id.view_claim, 21);
        sViewsWithIds.put(R.id.linear_label, 22);
        sViewsWithIds.put(R.id.tv_label, 23);
        sViewsWithIds.put(R.id.view_label, 24);
        sViewsWithIds.put(R.id.tv_lawyer_type, 25);
        sViewsWithIds.put(R.id.tv_practicing_year, 26);
        sViewsWithIds.put(R.id.tv_lawfirm, 27);
        sViewsWithIds.put(R.id.tv_lawyer_address, 28);
        sViewsWithIds.put(R.id.tv_join_time, 29);
        sViewsWithIds.put(R.id.linear_lawyer_cert, 30);
        sViewsWithIds.put(R.id.tv_cert_title, 31);
        sViewsWithIds.put(R.id.linear_show_lawyer_cert, 32);
        sViewsWithIds.put(R.id.tv_cert_id, 33);
        sViewsWithIds.put(R.id.iv_cert_thumb, 34);
        sViewsWithIds.put(R.id.recycler_cert, 35);
        sViewsWithIds.put(R.id.linear_edu_info, 36);
        sViewsWithIds.put(R.id.iv_send_msg_edu, 37);
        sViewsWithIds.put(R.id.tv_edu_info, 38);
        sViewsWithIds.put(R.id.recycler_edu_info, 39);
        sViewsWithIds.put(R.id.linear_language_cert, 40);
        sViewsWithIds.put(R.id.tv_language_cert, 41);
        sViewsWithIds.put(R.id.recycler_language_cert, 42);
        sViewsWithIds.put(R.id.linear_other_cert, 43);
        sViewsWithIds.put(R.id.tv_other_cert, 44);
        sViewsWithIds.put(R.id.recycler_other_cert, 45);
        sViewsWithIds.put(R.id.view_other_cert, 46);
        sViewsWithIds.put(R.id.iv_send_msg_other, 47);
        sViewsWithIds.put(R.id.linear_title_cert, 48);
        sViewsWithIds.put(R.id.tv_title_cert, 49);
        sViewsWithIds.put(R.id.recycler_title_cert, 50);
        sViewsWithIds.put(R.id.recycler_show_honors, 51);
        sViewsWithIds.put(R.id.tv_honors, 52);
        sViewsWithIds.put(R.id.linear_title_desc, 53);
        sViewsWithIds.put(R.id.recycler_show_title_desc, 54);
        sViewsWithIds.put(R.id.tv_title_desc, 55);
        sViewsWithIds.put(R.id.view_title_desc, 56);
        sViewsWithIds.put(R.id.linear_work_info, 57);
        sViewsWithIds.put(R.id.tv_work_info, 58);
        sViewsWithIds.put(R.id.recycler_work_info, 59);
        sViewsWithIds.put(R.id.tv_works, 60);
        sViewsWithIds.put(R.id.linear_life_title, 61);
        sViewsWithIds.put(R.id.iv_send_msg_life, 62);
        sViewsWithIds.put(R.id.linear_life_img1, 63);
        sViewsWithIds.put(R.id.tv_life_img, 64);
        sViewsWithIds.put(R.id.linear_life_img, 65);
        sViewsWithIds.put(R.id.recycler_life_img, 66);
        sViewsWithIds.put(R.id.linear_video1, 67);
        sViewsWithIds.put(R.id.tv_video, 68);
        sViewsWithIds.put(R.id.linear_video, 69);
        sViewsWithIds.put(R.id.recycler_video, 70);
        sViewsWithIds.put(R.id.view_life, 71);
        sViewsWithIds.put(R.id.linear_hobby, 72);
        sViewsWithIds.put(R.id.tv_hobby, 73);
        sViewsWithIds.put(R.id.view_hobby, 74);
        sViewsWithIds.put(R.id.linear_social_num, 75);
        sViewsWithIds.put(R.id.linear_dy_num, 76);
        sViewsWithIds.put(R.id.tv_dy_num, 77);
        sViewsWithIds.put(R.id.iv_dy_num_thumb, 78);
        sViewsWithIds.put(R.id.linear_ks_num, 79);
        sViewsWithIds.put(R.id.tv_ks_num, 80);
        sViewsWithIds.put(R.id.iv_ks_num_thumb, 81);
        sViewsWithIds.put(R.id.linear_wb_num, 82);
        sViewsWithIds.put(R.id.tv_wb_num, 83);
        sViewsWithIds.put(R.id.iv_wb_num_thumb, 84);
        sViewsWithIds.put(R.id.linear_sp_num, 85);
        sViewsWithIds.put(R.id.tv_sp_num, 86);
        sViewsWithIds.put(R.id.iv_sp_num_thumb, 87);
        sViewsWithIds.put(R.id.linear_public_num, 88);
        sViewsWithIds.put(R.id.tv_public_num, 89);
        sViewsWithIds.put(R.id.iv_wx_num_thumb, 90);
        sViewsWithIds.put(R.id.linear_other_num, 91);
        sViewsWithIds.put(R.id.tv_other_num, 92);
        sViewsWithIds.put(R.id.iv_other_num_thumb, 93);
        sViewsWithIds.put(R.id.tv_phone, 94);
        sViewsWithIds.put(R.id.tv_fixed_phone, 95);
        sViewsWithIds.put(R.id.tv_fax, 96);
        sViewsWithIds.put(R.id.tv_mail, 97);
        sViewsWithIds.put(R.id.tv_wx_num, 98);
        sViewsWithIds.put(R.id.recycler_wx_code, 99);
        sViewsWithIds.put(R.id.tv_qq, 100);
        sViewsWithIds.put(R.id.linear_practice_judicial, 101);
        // Slot 102 is the highest index, which is why both sIncludes and the mapBindings call use
        // 103.
        sViewsWithIds.put(R.id.tv_practice_judicial, 102);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point for an inflated root: mapBindings walks the tree once and returns the filled
     * slot array that the private constructor unpacks.
     */
    public ActivityShowLawyerFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 103, sIncludes, sViewsWithIds));
    }
    private ActivityShowLawyerFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the included bar; the casts
        // follow the alphabetical order of the view ids, not slot order, so iv_cert_thumb from
        // slot 34 comes before iv_dy_num_thumb from slot 78.
        super(bindingComponent, root, 1
            , (ActivityTopBarBinding) bindings[1]
            , (ImageView) bindings[34]
            , (ImageView) bindings[78]
            , (ImageView) bindings[81]
            , (CircleImageView) bindings[8]
            , (ImageView) bindings[93]
            , (ImageView) bindings[3]
            , (ImageView) bindings[37]
            , (ImageView) bindings[62]
            , (ImageView) bindings[47]
            , (ImageView) bindings[18]
            , (ImageView) bindings[87]
            , (ImageView) bindings[84]
            , (ImageView) bindings[90]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[76]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[72]
            , (LinearLayout) bindings[79]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[65]
            , (LinearLayout) bindings[63]
            , (LinearLayout) bindings[61]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[91]
            , (LinearLayout) bindings[101]
            , (LinearLayout) bindings[88]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[75]
            , (LinearLayout) bindings[85]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[53]
            , (LinearLayout) bindings[69]
            , (LinearLayout) bindings[67]
            , (LinearLayout) bindings[82]
            , (LinearLayout) bindings[57]
            , (RecyclerView) bindings[35]
            , (RecyclerView) bindings[39]
            , (RecyclerView) bindings[42]
            , (RecyclerView) bindings[66]
            , (RecyclerView) bindings[45]
            , (RecyclerView) bindings[51]
            , (RecyclerView) bindings[54]
            , (RecyclerView) bindings[50]
            , (RecyclerView) bindings[70]
            , (RecyclerView) bindings[59]
            , (RecyclerView) bindings[99]
            , (TextView) bindings[33]
            , (TextView) bindings[31]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[77]
            , (TextView) bindings[38]
            , (TextView) bindings[96]
            , (TextView) bindings[95]
            , (TextView) bindings[14]
            , (TextView) bindings[73]
            , (TextView) bindings[52]
            , (TextView) bindings[16]
            , (TextView) bindings[29]
            , (TextView) bindings[80]
            , (TextView) bindings[23]
            , (TextView) bindings[41]
            , (TextView) bindings[11]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[25]
            , (TextView) bindings[7]
            , (TextView) bindings[64]
            , (TextView) bindings[97]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[44]
            , (TextView) bindings[92]
            , (TextView) bindings[94]
            , (TextView) bindings[15]
            , (TextView) bindings[102]
            , (TextView) bindings[26]
            , (TextView) bindings[89]
            , (TextView) bindings[100]
            , (TextView) bindings[86]
            , (TextView) bindings[49]
            , (TextView) bindings[55]
            , (TextView) bindings[68]
            , (TextView) bindings[83]
            , (TextView) bindings[58]
            , (TextView) bindings[12]
            , (TextView) bindings[60]
            , (TextView) bindings[98]
            , (View) bindings[21]
            , (View) bindings[74]
            , (View) bindings[24]
            , (View) bindings[71]
            , (View) bindings[46]
            , (View) bindings[56]
            );
        // The root from slot 0 is kept privately as a RelativeLayout; this cast throws
        // ClassCastException if the layout's root is not one.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag mapBindings read to place this view in slot 0.
        this.mboundView0.setTag(null);
        // Links the bar's binding to this one, so it is run from executeBindings through
        // executeBindingsOn.
        setContainedBinding(this.includeBar);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, dropping any earlier bits. It also invalidates the bar so both are
     * rebound in the same coming pass, and it asks for that pass with requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this object has any dirty bit or the bar has pending work; the flag check runs
     * under the lock, the bar check outside it. Example: right after construction the flags are
     * 0x2, so it returns true without asking the bar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner on to the bar so both bindings observe with one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the bar, the one field counted in the constructor; any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for field id 0, which lets the framework schedule a
     * rebind; any other id returns false and leaves the flags untouched.
     */
    private boolean onChangeIncludeBar(ActivityTopBarBinding IncludeBar, int fieldId) {
        // field id 0 stands for a change of every field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before rebinding the bar, so a change that arrives while the bar runs sets
     * a fresh bit and is not wiped out. No bit is read, since the bar is the only thing to run.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // execute bindings
        executeBindingsOn(includeBar);
    }
}
