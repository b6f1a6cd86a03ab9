/*
 * Wires the activity_confirm_pay_ask views into the abstract binding's fields. The static tables
 * tell mapBindings where each view lands in a 15-slot array, and the private constructor passes
 * those slots to the superclass. Slot 0 is the root LinearLayout, slot 1 is the included top bar,
 * and slots 2 to 14 hold views found by id. The layout binds no variables, so executeBindings only
 * clears the dirty flags and runs the included binding. mDirtyFlags, guarded by
 * synchronized(this), is the state shared by invalidateAll, onChangeIncludeBar, hasPendingBindings
 * and executeBindings.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityConfirmPayAskBindingImpl extends ActivityConfirmPayAskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 must equal the count passed to mapBindings: one slot for the root, one for
        // the include and thirteen for id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Declares that the view in slot 0 contains one include of activity_top_bar, whose binding
        // goes into slot 1; the constructor casts slot 1 to ActivityTopBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {com.cn.lorrovik.R.layout.activity_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot. For example, tv_pay_title goes to slot 2, and the
        // constructor passes slot 2 as tvPayTitle.
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_pay_title, 2);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_amount, 3);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_pay_type_title, 4);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_pay_type, 5);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_wx, 6);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_sel_wx, 7);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_zfb, 8);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_sel_zfb, 9);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_tips, 10);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_b, 11);
        sViewsWithIds.put(com.cn.lorrovik.R.id.ll_bottom, 12);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_amount1, 13);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_pay, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConfirmPayAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the array before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmPayAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; its only slot, 0, is includeBar, matching
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.flyco.roundview.RoundLinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Makes this binding the parent of the top-bar binding, so rebind requests from the nested
        // binding go through this one.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root view by the layout now that mapping no longer needs it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for the whole binding. Any nonzero value makes
                // hasPendingBindings report true until executeBindings sets it back to 0.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so both are rebound together.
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
        // Even when this binding's own flags are clear, a pending change in the top bar still
        // counts as pending.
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
        // Forwards the owner so the included binding observes the same lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeBar; any other id reports no change.
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        // OR-ing keeps other pending bits, so flags of 0x2 become 0x3. Returning
                        // true lets ViewDataBinding schedule a rebind.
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
            // The flags are reset under the lock before the work runs. A change that arrives
            // during execution therefore sets a new bit and stays pending.
            mDirtyFlags = 0;
        }
        // The only work is running the top bar's pending bindings.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
        flag mapping end*/
}
