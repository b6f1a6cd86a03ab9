/*
 * Gives typed access to the views of the user base-info layout and tracks whether a rebind is
 * pending. The public constructor passes the root view and the sViewsWithIds table to
 * ViewDataBinding.mapBindings, which returns a 53-slot array of views. The private constructor
 * casts each slot to its widget type and passes them to the superclass in a fixed order. Slot 0 is
 * the root LinearLayout, kept as mboundView0. No layout variables or observed fields are bound, so
 * the only shared state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, all under the same lock.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

/**
 * Concrete binding for ActivityUserBaseInfoBinding; its only own state is the root view and the
 * dirty flag.
 */
public class ActivityUserBaseInfoBindingImpl extends ActivityUserBaseInfoBinding  {

    /**
     * Null tells mapBindings that this layout includes no other layouts, so no slots are set aside
     * for included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 52 are each used once here,
     * and slot 0 is left for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot number decides which array entry a view lands in. For example,
        // R.id.et_nike_name maps to 9, so bindings[9] is cast to EditText and becomes the first
        // view argument of the superclass constructor.
        sViewsWithIds.put(R.id.linear_bar, 1);
        sViewsWithIds.put(R.id.relative_bar, 2);
        sViewsWithIds.put(R.id.relative_top_left, 3);
        sViewsWithIds.put(R.id.iv_top_left, 4);
        sViewsWithIds.put(R.id.tv_top_title, 5);
        sViewsWithIds.put(R.id.tv_photo_done, 6);
        sViewsWithIds.put(R.id.iv_user_head, 7);
        sViewsWithIds.put(R.id.tv_nike_name_done, 8);
        sViewsWithIds.put(R.id.et_nike_name, 9);
        sViewsWithIds.put(R.id.tv_real_name_done, 10);
        sViewsWithIds.put(R.id.et_real_name, 11);
        sViewsWithIds.put(R.id.tv_sex_done, 12);
        sViewsWithIds.put(R.id.tv_sex, 13);
        sViewsWithIds.put(R.id.tv_user_birthday_done, 14);
        sViewsWithIds.put(R.id.tv_user_birthday, 15);
        sViewsWithIds.put(R.id.tv_work_job_done, 16);
        sViewsWithIds.put(R.id.et_work_job, 17);
        sViewsWithIds.put(R.id.tv_hobby_done, 18);
        sViewsWithIds.put(R.id.tv_hobby, 19);
        sViewsWithIds.put(R.id.linear_add_contact, 20);
        sViewsWithIds.put(R.id.tv_add_contact_done, 21);
        sViewsWithIds.put(R.id.tv_add_contact, 22);
        sViewsWithIds.put(R.id.tv_contact_info_optimize, 23);
        sViewsWithIds.put(R.id.linear_show_contact_info, 24);
        sViewsWithIds.put(R.id.tv_phone, 25);
        sViewsWithIds.put(R.id.tv_fixed_phone, 26);
        sViewsWithIds.put(R.id.tv_fax, 27);
        sViewsWithIds.put(R.id.tv_mail, 28);
        sViewsWithIds.put(R.id.tv_qq, 29);
        sViewsWithIds.put(R.id.tv_wx_num, 30);
        sViewsWithIds.put(R.id.linear_wx_code, 31);
        sViewsWithIds.put(R.id.recycler_wx_code, 32);
        sViewsWithIds.put(R.id.linear_input_social_num, 33);
        sViewsWithIds.put(R.id.tv_social_num_done, 34);
        sViewsWithIds.put(R.id.tv_input_social_num, 35);
        sViewsWithIds.put(R.id.tv_input_social_num_optimization, 36);
        sViewsWithIds.put(R.id.tv_dy_num, 37);
        sViewsWithIds.put(R.id.iv_dy_num_img, 38);
        sViewsWithIds.put(R.id.tv_ks_num, 39);
        sViewsWithIds.put(R.id.iv_ks_num_img, 40);
        sViewsWithIds.put(R.id.tv_wb_num, 41);
        sViewsWithIds.put(R.id.iv_wb_num_img, 42);
        sViewsWithIds.put(R.id.tv_sp_num, 43);
        sViewsWithIds.put(R.id.iv_sp_num_img, 44);
        sViewsWithIds.put(R.id.tv_wx_num1, 45);
        sViewsWithIds.put(R.id.iv_wx_num_img, 46);
        sViewsWithIds.put(R.id.tv_other_num, 47);
        sViewsWithIds.put(R.id.iv_other_num_img, 48);
        sViewsWithIds.put(R.id.tv_life_pic_done, 49);
        sViewsWithIds.put(R.id.recyclerview_life_pic, 50);
        sViewsWithIds.put(R.id.recyclerview_video, 51);
        sViewsWithIds.put(R.id.tv_save, 52);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 53 is the array size: 52 mapped ids plus the root in slot 0. Adding an id at slot 53
     * without raising this size would put it outside the array.
     */
    public ActivityUserBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match both the real view type in the layout and the superclass parameter at
     * that position. A mismatch throws ClassCastException when the binding is built. Two views of
     * the same type that are swapped would compile and bind silently to the wrong fields.
     */
    private ActivityUserBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[45]
            );
        // The root is taken from slot 0, which mapBindings fills with the root view itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, so later tag lookups do not
        // find it again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later bind calls on the same view can find it.
        setRootTag(root);
        // Called last so that the views are in place before a rebind is scheduled.
        invalidateAll();
    }

    /**
     * No expressions are bound, so running the bindings only marks the state as clean.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            // This stays true from construction until executeBindings() has run, because the flags start as all
            // ones and invalidateAll sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports true for any id and value but stores nothing, because this layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout uses only bit 0x1. It replaces the initial all-ones value and stays
                // non-zero until executeBindings() clears it.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the rebind request does not run while the flag lock is held.
        requestRebind();
    }

    /**
     * Always false: with a local field count of 0, no observed field can report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
