/*
 * Concrete binding for the activity_lawyer_auth layout. A static table maps 81 view ids to slots 1
 * to 81, ViewDataBinding.mapBindings fills an 82-slot array from the view tree, and the private
 * constructor casts those slots into the base-class fields, keeping slot 0 for the root
 * RelativeLayout. The layout binds no variables and observes no fields, so the dirty-flag methods
 * only track whether a rebind is pending. Construction ends with invalidateAll, which sets a flag
 * and schedules a rebind; executeBindings later clears the flag without touching any view.
 * mDirtyFlags is the shared state, read and written under the instance lock.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityLawyerAuthBindingImpl extends ActivityLawyerAuthBinding  {

    /**
     * Null because no included sub-layouts are bound through this class; mapBindings receives it
     * as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id view ids and values are slots in the array that mapBindings returns. For
        // example, R.id.et_address_detail maps to 50, and bindings[50] becomes the first view
        // argument, etAddressDetail. Slots run from 1 to 81 without gaps; 0 is absent because that
        // slot holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_bar, 1);
        sViewsWithIds.put(R.id.relative_bar, 2);
        sViewsWithIds.put(R.id.relative_top_left, 3);
        sViewsWithIds.put(R.id.iv_top_left, 4);
        sViewsWithIds.put(R.id.tv_top_title, 5);
        sViewsWithIds.put(R.id.relative_top_right, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.new_nest_scroll, 8);
        sViewsWithIds.put(R.id.linear_tips, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.linear_status, 11);
        sViewsWithIds.put(R.id.tv_reason, 12);
        sViewsWithIds.put(R.id.tv_photo_done, 13);
        sViewsWithIds.put(R.id.iv_lawyer_head, 14);
        sViewsWithIds.put(R.id.tv_nike_name_done, 15);
        sViewsWithIds.put(R.id.et_nike_name, 16);
        sViewsWithIds.put(R.id.tv_name_done, 17);
        sViewsWithIds.put(R.id.et_name, 18);
        sViewsWithIds.put(R.id.tv_lawyer_sex_done, 19);
        sViewsWithIds.put(R.id.tv_lawyer_sex, 20);
        sViewsWithIds.put(R.id.tv_personal_id_done, 21);
        sViewsWithIds.put(R.id.et_personal_id, 22);
        sViewsWithIds.put(R.id.tv_lawyer_type_done, 23);
        sViewsWithIds.put(R.id.tv_lawyer_type, 24);
        sViewsWithIds.put(R.id.tv_lawyer_cert_title, 25);
        sViewsWithIds.put(R.id.tv_cert_done, 26);
        sViewsWithIds.put(R.id.recyclerview_cert, 27);
        sViewsWithIds.put(R.id.et_cert_id, 28);
        sViewsWithIds.put(R.id.tv_cert_id_must, 29);
        sViewsWithIds.put(R.id.view_duties, 30);
        sViewsWithIds.put(R.id.linear_duties, 31);
        sViewsWithIds.put(R.id.tv_duties_done, 32);
        sViewsWithIds.put(R.id.tv_duties, 33);
        sViewsWithIds.put(R.id.linear_label, 34);
        sViewsWithIds.put(R.id.tv_label_done, 35);
        sViewsWithIds.put(R.id.tv_label, 36);
        sViewsWithIds.put(R.id.linear_case_ask, 37);
        sViewsWithIds.put(R.id.tv_case_ask_done, 38);
        sViewsWithIds.put(R.id.tv_case_ask, 39);
        sViewsWithIds.put(R.id.linear_work_data, 40);
        sViewsWithIds.put(R.id.tv_work_data_done, 41);
        sViewsWithIds.put(R.id.tv_work_data, 42);
        sViewsWithIds.put(R.id.linear_company, 43);
        sViewsWithIds.put(R.id.tv_company_name_done, 44);
        sViewsWithIds.put(R.id.tv_company_name, 45);
        sViewsWithIds.put(R.id.linear_address, 46);
        sViewsWithIds.put(R.id.tv_address_done, 47);
        sViewsWithIds.put(R.id.tv_address, 48);
        sViewsWithIds.put(R.id.tv_address_detail_done, 49);
        sViewsWithIds.put(R.id.et_address_detail, 50);
        sViewsWithIds.put(R.id.linear_join_time, 51);
        sViewsWithIds.put(R.id.tv_join_time_done, 52);
        sViewsWithIds.put(R.id.tv_join_time, 53);
        sViewsWithIds.put(R.id.linear_personal_type, 54);
        sViewsWithIds.put(R.id.tv_personal_type_done, 55);
        sViewsWithIds.put(R.id.tv_personal_type, 56);
        sViewsWithIds.put(R.id.tv_av_fee_done, 57);
        sViewsWithIds.put(R.id.et_av_fee, 58);
        sViewsWithIds.put(R.id.linear_counsel_fee, 59);
        sViewsWithIds.put(R.id.recycler_counsel, 60);
        sViewsWithIds.put(R.id.linear_personal_declaration, 61);
        sViewsWithIds.put(R.id.tv_personal_declaration_done, 62);
        sViewsWithIds.put(R.id.tv_personal_declaration, 63);
        sViewsWithIds.put(R.id.linear_add_contact, 64);
        sViewsWithIds.put(R.id.tv_add_contact_done, 65);
        sViewsWithIds.put(R.id.tv_add_contact, 66);
        sViewsWithIds.put(R.id.tv_contact_info_optimize, 67);
        sViewsWithIds.put(R.id.linear_show_contact_info, 68);
        sViewsWithIds.put(R.id.tv_phone, 69);
        sViewsWithIds.put(R.id.tv_fixed_phone, 70);
        sViewsWithIds.put(R.id.tv_fax, 71);
        sViewsWithIds.put(R.id.tv_mail, 72);
        sViewsWithIds.put(R.id.tv_qq, 73);
        sViewsWithIds.put(R.id.tv_wx_num, 74);
        sViewsWithIds.put(R.id.linear_wx_code, 75);
        sViewsWithIds.put(R.id.recycler_wx_code, 76);
        sViewsWithIds.put(R.id.iv_b, 77);
        sViewsWithIds.put(R.id.ll_bottom, 78);
        sViewsWithIds.put(R.id.iv_check, 79);
        sViewsWithIds.put(R.id.tv_auth_lawyer_privacy, 80);
        sViewsWithIds.put(R.id.tv_submit, 81);
    }
    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root RelativeLayout from slot 0, held here because the base class has no public field
     * for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLawyerAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 82 is the array size: the root in slot 0 plus the 81 mapped ids, so every index in
        // sViewsWithIds must stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    /**
     * Does all the wiring from the filled array. The public constructor exists to build that array
     * first, because a this(...) call must be its first statement.
     */
    private ActivityLawyerAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observed local fields, which matches onFieldChange returning false for every id. The
        // argument order follows the base-class constructor parameter for parameter.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[58]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[79]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[68]
            , (com.flyco.roundview.RoundLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[78]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[74]
            , (android.view.View) bindings[30]
            );
        // Slot 0 is the root itself, so the layout's top-level element must be a RelativeLayout
        // for this cast to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so that it can later be looked up from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, and requestRebind() is called only after the lock is released.
        synchronized(this) {
                // 0x1 is the only flag bit in use, because there are no variables that would need
                // bits of their own.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now;
        // executePendingBindings() forces it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or invalidateAll until executeBindings() resets the flags to 0.
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    // No bound expressions: executing bindings only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is touched, so executePendingBindings() on this binding only ends the
            // pending state and changes nothing on screen.
            mDirtyFlags = 0;
        }
    }
    /**
     * Returning false tells ViewDataBinding that a change needs no rebind, so requestRebind is
     * never triggered from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
