/*
 * Binds the find-adviser layout, which has many views but no includes, variables or observed
 * fields. The public constructor maps 29 objects from the view tree using sViewsWithIds, and the
 * private one casts them into the superclass fields in its declared order. The only state is
 * mDirtyFlags, guarded by synchronizing on this: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, with no view updates done in that pass.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.lorrovik.R;

public class ActivityFindAdviserBindingImpl extends ActivityFindAdviserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps each view id to an array slot. For example, R.id.ed_detail maps to 23, and the
        // constructor casts that slot to EditText for edDetail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_bar, 1);
        sViewsWithIds.put(R.id.relative_bar, 2);
        sViewsWithIds.put(R.id.relative_top_left, 3);
        sViewsWithIds.put(R.id.iv_top_left, 4);
        sViewsWithIds.put(R.id.tv_top_title, 5);
        sViewsWithIds.put(R.id.relative_top_right, 6);
        sViewsWithIds.put(R.id.tv_right, 7);
        sViewsWithIds.put(R.id.linear_sel_lawyer_type, 8);
        sViewsWithIds.put(R.id.tv_lawyer_type, 9);
        sViewsWithIds.put(R.id.linear_sel_field, 10);
        sViewsWithIds.put(R.id.tv_field, 11);
        sViewsWithIds.put(R.id.linear_sel_education, 12);
        sViewsWithIds.put(R.id.tv_education, 13);
        sViewsWithIds.put(R.id.linear_sel_sex, 14);
        sViewsWithIds.put(R.id.tv_sex, 15);
        sViewsWithIds.put(R.id.linear_sel_address, 16);
        sViewsWithIds.put(R.id.tv_address, 17);
        sViewsWithIds.put(R.id.linear_sel_practicing_year, 18);
        sViewsWithIds.put(R.id.tv_practicing_year, 19);
        sViewsWithIds.put(R.id.linear_sel_expect, 20);
        sViewsWithIds.put(R.id.tv_expect, 21);
        sViewsWithIds.put(R.id.nest_scroll_view, 22);
        sViewsWithIds.put(R.id.ed_detail, 23);
        sViewsWithIds.put(R.id.tv_number, 24);
        sViewsWithIds.put(R.id.linear_status, 25);
        sViewsWithIds.put(R.id.s_n1, 26);
        sViewsWithIds.put(R.id.ll_bottom, 27);
        // tv_top_right takes slot 28, the highest, so the array needs 29 slots with the root at 0.
        sViewsWithIds.put(R.id.tv_top_right, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFindAdviserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 covers slots 0 through 28: the root plus the 28 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityFindAdviserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has a field to react to.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Switch) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is always the root, cast here to LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and asks for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag. It is set so hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while the flag is non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to react to, so no rebind is ever triggered
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
