/*
 * Fills the list2 binding from an inflated view using five slots: the root RelativeLayout at 0,
 * the top bar include at 1, the refresh layout at 2, the RecyclerView at 3 and the image button at
 * 4. It nests the top bar binding as a child and forwards invalidation, execution, pending checks
 * and the lifecycle owner to it. Changes reported by the include mark bit 0x1 of mDirtyFlags.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cn.lorrovik.R;

public class ActivityList2BindingImpl extends ActivityList2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 5 matches the slot count given to mapBindings in the public constructor. The
        // include lands in slot 1, under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {com.cn.lorrovik.R.layout.activity_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recycler_list, 3);
        sViewsWithIds.put(R.id.img_btn_ding, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The value -1 sets every bit, so the binding counts as pending from the moment it exists
     * until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityList2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityList2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: image button from slot 4, include from
        // slot 1, RecyclerView from slot 3 and refresh layout from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Nesting the include makes its rebind requests go through this binding.
        setContainedBinding(this.includeBar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
        // Applies the top bar's pending bindings right after this binding's flags are reset.
        ViewDataBinding.executeBindingsOn(includeBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag, and bit 0x1 belongs to include changes. Both
                // are cleared in executeBindings().
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full rebind of this layout also refreshes the top
        // bar.
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Example: after a pass the flags are 0. A change reported with fieldId 0 sets them to 0x1, so
     * hasPendingBindings returns true until the next pass. Other field ids return false and ask
     * for no rebind.
     */
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }
}
