/*
 * Connects the activity_confirm_pay views to the fields of the abstract binding. mapBindings uses
 * the static include and id tables to place views into a 16-slot array, which the private
 * constructor hands to the superclass. Slot 0 is the root LinearLayout, slot 1 is the top-bar
 * include, and slots 2 to 15 are views located by id. With no layout variables, executeBindings
 * only resets the dirty flags and runs the included binding. Access to mDirtyFlags, the state that
 * ties invalidateAll, onChangeIncludeBar, hasPendingBindings and executeBindings together, is
 * guarded by synchronized(this).
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityConfirmPayBindingImpl extends ActivityConfirmPayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 16 has to match the count given to mapBindings: the root, one include and
        // fourteen id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The view in slot 0 holds one include of activity_top_bar, whose binding is stored in
        // slot 1 and later cast to ActivityTopBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {com.cn.lorrovik.R.layout.activity_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is mapped to a slot. For example, tv_consulting_price1 lands in slot 2, which
        // the constructor passes as tvConsultingPrice1, while tv_consulting_price sits in slot 14.
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_consulting_price1, 2);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_order_type, 3);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_order_type, 4);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_pay_type_title, 5);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_pay_type, 6);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_wx, 7);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_sel_wx, 8);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_zfb, 9);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_sel_zfb, 10);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_content, 11);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_b, 12);
        sViewsWithIds.put(com.cn.lorrovik.R.id.ll_bottom, 13);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_consulting_price, 14);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_pay, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConfirmPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is completely filled by mapBindings before the private constructor reads any
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sets one observed local field, index 0 for includeBar, which is the case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.flyco.roundview.RoundLinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        // Registers this binding as the parent of the top-bar binding, so that binding's rebind
        // requests are routed through this one.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the layout placed on the root, since the mapping is complete.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the view can be used to find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which stands for the whole binding. Any nonzero value
                // keeps hasPendingBindings true until executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both rebind on the same pass.
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting in the top bar makes this binding pending, even if its own flags are 0.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, includeBar, is handled; other ids return false, meaning no
                // rebind.
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        // OR-ing preserves existing bits, so 0x2 becomes 0x3. The true result lets
                        // ViewDataBinding request a rebind.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the work runs. A change during execution sets
            // a new bit and remains pending.
            mDirtyFlags = 0;
        }
        // The top bar's pending bindings are the only work done here.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
        flag mapping end*/
}
