/*
 * Concrete binding for activity_lawyer_supply_auth, with no layout expressions and no included
 * layouts. The constructor maps the view tree into a 37-slot array, hands each cast slot to the
 * superclass fields, then marks itself dirty and requests a rebind. The dirty flag is the only
 * state, guarded by synchronizing on this: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it. Nothing is observed, so every field change is refused and a binding
 * pass does nothing beyond clearing the flag.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityLawyerSupplyAuthBindingImpl extends ActivityLawyerSupplyAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so mapBindings gets null here and works only from the id
        // table.
        sIncludes = null;
        // Each id gets its own slot from 1 to 36, and slot 0 is the root RelativeLayout. For
        // example, R.id.tv_status maps to 7, and the constructor casts bindings[7] to TextView for
        // tvStatus.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_bar, 1);
        sViewsWithIds.put(R.id.relative_bar, 2);
        sViewsWithIds.put(R.id.relative_top_left, 3);
        sViewsWithIds.put(R.id.iv_top_left, 4);
        sViewsWithIds.put(R.id.tv_top_title, 5);
        sViewsWithIds.put(R.id.relative_top_right, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.iv_lawyer_preview, 8);
        sViewsWithIds.put(R.id.new_nest_scroll, 9);
        sViewsWithIds.put(R.id.linear_status, 10);
        sViewsWithIds.put(R.id.tv_reason, 11);
        sViewsWithIds.put(R.id.tv_lawyer_sex, 12);
        sViewsWithIds.put(R.id.linear_birthday, 13);
        sViewsWithIds.put(R.id.tv_birthday, 14);
        sViewsWithIds.put(R.id.view_duties, 15);
        sViewsWithIds.put(R.id.linear_duties, 16);
        sViewsWithIds.put(R.id.tv_duties, 17);
        sViewsWithIds.put(R.id.et_address_detail, 18);
        sViewsWithIds.put(R.id.linear_work_data, 19);
        sViewsWithIds.put(R.id.tv_work_data, 20);
        sViewsWithIds.put(R.id.view_counsel_fee, 21);
        sViewsWithIds.put(R.id.linear_counsel_fee, 22);
        sViewsWithIds.put(R.id.recycler_counsel, 23);
        sViewsWithIds.put(R.id.linear_personal_type, 24);
        sViewsWithIds.put(R.id.tv_personal_type, 25);
        sViewsWithIds.put(R.id.et_av_fee, 26);
        sViewsWithIds.put(R.id.linear_feature, 27);
        sViewsWithIds.put(R.id.tv_feature, 28);
        sViewsWithIds.put(R.id.linear_case_ask, 29);
        sViewsWithIds.put(R.id.tv_case_ask, 30);
        sViewsWithIds.put(R.id.linear_personal_declaration, 31);
        sViewsWithIds.put(R.id.tv_personal_declaration, 32);
        sViewsWithIds.put(R.id.linear_label, 33);
        sViewsWithIds.put(R.id.tv_label, 34);
        sViewsWithIds.put(R.id.ll_bottom, 35);
        sViewsWithIds.put(R.id.tv_submit, 36);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLawyerSupplyAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is one past the largest slot index, 36, so every id in the table has room in the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityLawyerSupplyAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which matches
        // onFieldChange returning false for every id.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (com.flyco.roundview.RoundLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag on the root view once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; setting it means one pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects exist, so any change callback is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
