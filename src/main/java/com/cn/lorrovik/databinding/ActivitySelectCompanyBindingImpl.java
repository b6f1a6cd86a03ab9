/*
 * Binds the select-company screen to its views. A static table gives each view id and the included
 * top bar a fixed slot, mapBindings fills an eight-slot array from the inflated root, and the
 * private constructor passes those slots up as typed fields. No variables are bound, so the only
 * state is mDirtyFlags, read and written under the instance lock. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each forward to the top bar binding as
 * well, so the two stay in step, and changes reported by the top bar reach this binding through
 * onFieldChange.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.lorrovik.R;

public class ActivitySelectCompanyBindingImpl extends ActivitySelectCompanyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the top bar include at 1, and six views with ids at 2 to 7;
        // this size must match the count the public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include is a child of the root (index 0) with the tag activity_top_bar; its binding,
        // inflated from R.layout.activity_top_bar, lands in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"activity_top_bar"}
            , new int[] {1}
            , new int[] {R.layout.activity_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry tells mapBindings which slot gets the view with that id: R.id.et_search goes
        // to bindings[2], which the private constructor casts to EditText.
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recycler_company, 5);
        sViewsWithIds.put(R.id.linear_empty, 6);
        sViewsWithIds.put(R.id.img_error, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means includeBar is observed field 0, which is the only case
        // the switch in onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's own tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        // Registers the top bar as a child binding, so its rebinds are driven from this one.
        setContainedBinding(this.includeBar);
        setRootTag(root);
        // Runs last because invalidateAll also calls includeBar.invalidateAll, which needs the
        // field set by super.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // All bits are cleared at once, whichever were set; with no variables there is nothing to
        // write to views, so the only work is flushing the top bar's pending bindings.
        synchronized(this) {
                mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the top bar keeps its own dirty state; either side
        // being dirty counts as pending.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the whole-layout bit 0x2 by assignment, not OR, so a pending 0x1 is
                // replaced; executeBindings treats any set bit the same.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is includeBar, the single observed field; any other id returns false and
        // asks for no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which makes ViewDataBinding request a
        // rebind; other field ids change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the top bar so both bindings observe under one lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
