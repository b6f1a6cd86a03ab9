/*
 * Binds a layout to typed view references. A static table gives each view ID a slot. The public
 * constructor has mapBindings fill a 61-slot array from the inflated root, and the private
 * constructor casts those slots into the parent's fields. The layout declares no variables or
 * expressions, so executeBindings applies nothing, setVariable stores nothing and onFieldChange
 * watches nothing. The one piece of shared state is mDirtyFlags, guarded by synchronized(this):
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings resets it.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

/**
 * Beyond the view references the parent keeps, this class holds only the root LinearLayout and the
 * dirty-flag word.
 */
public class ActivityLawyerDetailBindingImpl extends ActivityLawyerDetailBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource ID to its slot in the bindings array. Slots 1 to 60 are listed
     * here; slot 0 is the root view, which has no entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the private constructor reads. For example, iv_b
        // is put in slot 54, and bindings[54] becomes the first ImageView argument passed to the
        // parent.
        sViewsWithIds.put(R.id.linear_bar, 1);
        sViewsWithIds.put(R.id.relative_bar, 2);
        sViewsWithIds.put(R.id.relative_top_left, 3);
        sViewsWithIds.put(R.id.iv_top_left, 4);
        sViewsWithIds.put(R.id.tv_top_title, 5);
        sViewsWithIds.put(R.id.iv_collection, 6);
        sViewsWithIds.put(R.id.iv_lawyer_share, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.tv_work_limit, 10);
        sViewsWithIds.put(R.id.tv_work_limit_unit, 11);
        sViewsWithIds.put(R.id.tv_case_ask, 12);
        sViewsWithIds.put(R.id.tv_case_ask_unit, 13);
        sViewsWithIds.put(R.id.tv_lawyer_duties, 14);
        sViewsWithIds.put(R.id.tv_help_num, 15);
        sViewsWithIds.put(R.id.tv_av_fee, 16);
        sViewsWithIds.put(R.id.tv_create_date, 17);
        sViewsWithIds.put(R.id.tv_lawyer_type, 18);
        sViewsWithIds.put(R.id.tv_lawyer_name, 19);
        sViewsWithIds.put(R.id.iv_lawyer_type, 20);
        sViewsWithIds.put(R.id.iv_be_discount, 21);
        sViewsWithIds.put(R.id.iv_lawyer_vip, 22);
        sViewsWithIds.put(R.id.iv_lawyer_img, 23);
        sViewsWithIds.put(R.id.tv_lawyer_info, 24);
        sViewsWithIds.put(R.id.linear_info, 25);
        sViewsWithIds.put(R.id.linear_claim, 26);
        sViewsWithIds.put(R.id.tv_claim, 27);
        sViewsWithIds.put(R.id.linear_label, 28);
        sViewsWithIds.put(R.id.tv_label, 29);
        sViewsWithIds.put(R.id.tv_lawfirm, 30);
        sViewsWithIds.put(R.id.tv_lawyer_address, 31);
        sViewsWithIds.put(R.id.tv_lawyer_address_info, 32);
        sViewsWithIds.put(R.id.linear_send_msg, 33);
        sViewsWithIds.put(R.id.linear_send_mail, 34);
        sViewsWithIds.put(R.id.iv_send_mail, 35);
        sViewsWithIds.put(R.id.tv_send_mail, 36);
        sViewsWithIds.put(R.id.linear_send_wx, 37);
        sViewsWithIds.put(R.id.iv_send_wx, 38);
        sViewsWithIds.put(R.id.tv_send_wx, 39);
        sViewsWithIds.put(R.id.linear_send_call, 40);
        sViewsWithIds.put(R.id.iv_send_call, 41);
        sViewsWithIds.put(R.id.tv_send_call, 42);
        sViewsWithIds.put(R.id.iv_lawyer_file, 43);
        sViewsWithIds.put(R.id.iv_lawyer_concept, 44);
        sViewsWithIds.put(R.id.iv_lawyer_learn, 45);
        sViewsWithIds.put(R.id.tv_consult_instructions, 46);
        sViewsWithIds.put(R.id.recycler_consult_type, 47);
        sViewsWithIds.put(R.id.linear_comment, 48);
        sViewsWithIds.put(R.id.tv_comment_total, 49);
        sViewsWithIds.put(R.id.recycler_user_comment, 50);
        sViewsWithIds.put(R.id.linear_recommend, 51);
        sViewsWithIds.put(R.id.tv_recommend_lawyer_title, 52);
        sViewsWithIds.put(R.id.recycler_recommend_lawyer, 53);
        sViewsWithIds.put(R.id.iv_b, 54);
        sViewsWithIds.put(R.id.ll_bottom, 55);
        sViewsWithIds.put(R.id.tv_edit_lawyer_info, 56);
        sViewsWithIds.put(R.id.linear_lawyer_bottom, 57);
        sViewsWithIds.put(R.id.tv_contact, 58);
        sViewsWithIds.put(R.id.tv_consult_lawyer, 59);
        sViewsWithIds.put(R.id.iv_go_top, 60);
    }
    /**
     * The root LinearLayout from slot 0, which is not among the views handed to the parent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // -1 marks every binding as dirty until the first execution
    private long mDirtyFlags = -1L;

    /**
     * The count 61 is one more than the highest slot, 60, so the array has room for slot 0 and
     * every listed slot.
     */
    public ActivityLawyerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private ActivityLawyerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable local fields. The casts follow the parent
        // constructor's parameter order, not slot order, and each must name the view's real type
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[43]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[23]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (com.flyco.roundview.RoundLinearLayout) bindings[48]
            , (com.flyco.roundview.RoundLinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 holds the root itself, since the table keeps slot 0 for the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to apply, executing only clears the flags. The lock keeps this reset from
        // interleaving with invalidateAll or hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed. After executeBindings runs, this
            // returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because there are no per-variable flags to track.
                mDirtyFlags = 1L;
        }
        // Called after the lock is released, so scheduling the rebind does not run while this
        // binding's monitor is held.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty or
        // triggers a rebind.
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable ID as accepted but stores nothing, so passing any variable has no
        // effect on the views.
        boolean variableSet = true;
        return variableSet;
    }

}
