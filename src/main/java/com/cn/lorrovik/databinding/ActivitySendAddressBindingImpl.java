/*
 * Binds the send-address screen, including its map view and included top bar, to typed fields. A
 * static table gives the top bar include and six view ids fixed slots, mapBindings fills an
 * eight-slot array from the root, and the private constructor passes the slots up by index.
 * Nothing is bound, so mDirtyFlags under the instance lock is the only state. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner also forward to the top bar binding,
 * and onFieldChange marks this binding dirty when the top bar reports a change.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.lorrovik.R;

public class ActivitySendAddressBindingImpl extends ActivitySendAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the top bar include at 1, and ids at 2 to 7; the same 8 goes
        // to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include is a direct child of the root (index 0) with the tag activity_top_bar; its
        // binding, inflated from R.layout.activity_top_bar, goes into slot 1.
        sIncludes.setIncludes(0
            , new String[] {"activity_top_bar"}
            , new int[] {1}
            , new int[] {R.layout.activity_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.map_view fills bindings[2], which the private constructor casts to MapView.
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.card_address, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.tv_address_info, 5);
        sViewsWithIds.put(R.id.tv_confirm_address, 6);
        sViewsWithIds.put(R.id.tv_open_baidu_nav, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySendAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree once and returns the slots that the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySendAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1: includeBar is local field 0, matched in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (com.baidu.mapapi.map.MapView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        // Makes the top bar a child binding so its rebinds run from this one.
        setContainedBinding(this.includeBar);
        setRootTag(root);
        // Must come after super has set includeBar, because invalidateAll calls
        // includeBar.invalidateAll.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clears every bit at once; the only work then left is running the top bar's
                // pending bindings.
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
        // Checked outside the lock, since the top bar tracks its own dirty state.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the whole-layout bit 0x2, replacing any pending 0x1; executeBindings
                // does not tell the bits apart.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is includeBar; any other id returns false and causes no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, so a rebind is requested; other field ids are
        // ignored.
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
        // Gives the top bar the same owner so both observe under one lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing it.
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
