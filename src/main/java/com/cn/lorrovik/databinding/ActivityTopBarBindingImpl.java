/*
 * Concrete top bar binding that maps eight slots into typed view fields and tracks one dirty bit
 * under the instance lock. It observes nothing and evaluates no expressions, so executeBindings
 * only clears the mask. invalidateAll sets the bit and asks for a rebind. When included in the
 * title-description binding, that parent invalidates it, checks it for pending work and runs it
 * through executeBindingsOn.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTopBarBindingImpl extends ActivityTopBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the bar includes no other layouts.
        sIncludes = null;
        // Ids map to slots 1 to 7. Slot 0 is the root, which gives the 8 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_bar, 1);
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_top_left, 2);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_top_left, 3);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_top_title, 4);
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_top_right, 5);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_top_right, 6);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_top_right, 7);
    }
    /**
     * All bits are set at first; invalidateAll in the constructor lowers the mask to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange handles no ids.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // linearBar is slot 0, the root, so this clears the root's tag before setRootTag stores
        // the binding on it.
        this.linearBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; the mask stays 0x1 until that pass clears it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True exactly between an invalidateAll and the next executeBindings, since nothing
            // else in this class sets the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        // With no local fields, every change notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
