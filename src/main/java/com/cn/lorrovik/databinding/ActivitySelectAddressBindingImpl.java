/*
 * Supplies the concrete binding for the select-address screen. Its index tables drive
 * ViewDataBinding.mapBindings to place the root at slot 0, the included top bar at slot 1 and the
 * views with ids at slots 2 to 10. The private constructor passes those slots to the parent's
 * fields. With no layout variables, the remaining methods only record invalidation and includeBar
 * changes in a bitmask. They forward invalidation, the pending check, the lifecycle owner and
 * executeBindings to the top bar.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivitySelectAddressBindingImpl extends ActivitySelectAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots, the same count handed to mapBindings in the public constructor; every index
        // below must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.recycler_province goes to bindings[6], which the constructor casts and
        // passes as recyclerProvince.
        sViewsWithIds.put(R.id.linear_location, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.tv_open_location, 4);
        sViewsWithIds.put(R.id.tv_get_location, 5);
        sViewsWithIds.put(R.id.recycler_province, 6);
        sViewsWithIds.put(R.id.view_line1, 7);
        sViewsWithIds.put(R.id.recycler_city, 8);
        sViewsWithIds.put(R.id.view_line2, 9);
        sViewsWithIds.put(R.id.recycler_area, 10);
    }
    /**
     * 0x1 means includeBar reported a change, and 0x2 means a full invalidation. -1L starts with
     * every bit set, so the binding is pending until it first executes.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root once into an Object[11] according to the two tables, then delegates to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the only observable slot, id 0, for includeBar. The
        // casts follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Links the top bar to this binding so its rebind requests pass through here.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets every flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, because includeBar is invalidated directly right
                // after.
                mDirtyFlags = 0x2L;
        }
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
        // Pending top bar work counts too, so executePendingBindings still runs when only
        // includeBar is stale.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // field id 0 stands for all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags before the pass, so changes that arrive during it schedule a new
            // pass.
            mDirtyFlags = 0;
        }
        // The only work is executing the top bar's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(includeBar);
    }
}
