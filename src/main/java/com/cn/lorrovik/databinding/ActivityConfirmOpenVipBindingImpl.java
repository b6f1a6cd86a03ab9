/*
 * Connects the activity_confirm_open_vip layout to the parent class fields by walking the view
 * tree once. The public constructor lets mapBindings fill a fourteen-slot array driven by
 * sIncludes and sViewsWithIds. The private constructor then passes those slots to the parent in
 * parameter order, links the top bar binding, and schedules the first bind. mDirtyFlags is the
 * state shared by invalidateAll, hasPendingBindings, the change callback and executeBindings, and
 * each accesses it under the instance lock. No variables or expressions exist here, so a rebind
 * only runs the top bar.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityConfirmOpenVipBindingImpl extends ActivityConfirmOpenVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, holds the activity_top_bar include, whose binding takes
        // slot 1; 14 matches the size later given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {com.cn.lorrovik.R.layout.activity_top_bar});
        // Assigns slots 2 to 13 by view id; for example, R.id.iv_b lands in slot 10 and
        // R.id.tv_pay in slot 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_amount, 2);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_pay_type_title, 3);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_pay_type, 4);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_wx, 5);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_sel_wx, 6);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_zfb, 7);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_sel_zfb, 8);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_tips, 9);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_b, 10);
        sViewsWithIds.put(com.cn.lorrovik.R.id.ll_bottom, 11);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_amount1, 12);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_pay, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConfirmOpenVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOpenVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: ivB is taken from slot 10 ahead of ivSelWx from
        // slot 6, and tvTips from slot 9 comes last.
        super(bindingComponent, root, 1
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.flyco.roundview.RoundLinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Makes the top bar route its rebind requests through this binding so both refresh in one
        // pass.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping marker tag from the root after it has been located.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view.
        setRootTag(root);
        // Starts the first bind by setting the dirty bits and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-layout bit; the top bar is invalidated on its own right
                // after.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any own bit is set, or if the top bar reports some.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables in this layout, so every id is accepted and the value is
            // dropped.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar follows the same lifecycle owner as this binding.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the top bar binding; any other id returns false.
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            case com.cn.lorrovik.BR._all: {
                synchronized(this) {
                        // Only BR._all sets bit 0x1 and returns true, which triggers a rebind;
                        // other field ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the top bar runs means a change that arrives mid-run sets new bits
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    */
}
