/*
 * Concrete binding for activity_local_boss that maps eleven slots onto the root LinearLayout, the
 * top bar include and nine id views. It keeps one dirty-flag word guarded by a lock on this. The
 * constructor fills the parent's fields, registers the include, tags the root and invalidates
 * everything to queue the first bind. No variables are declared, so setVariable binds nothing and
 * executeBindings only runs the include's pending bindings. Invalidation, pending checks and
 * lifecycle owners are passed on to includeBar as well.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityLocalBossBindingImpl extends ActivityLocalBossBinding {

    /**
     * The include activity_top_bar sits in slot 0, the root, and occupies slot 1. The count 11
     * covers slots 0 to 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // Maps ids to slots 2 to 10. For example, R.id.bannerView maps to 7, and bindings[7]
        // becomes the first constructor argument, cast to BannerViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.bannerView, 7);
        sViewsWithIds.put(R.id.s_n1, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.iv_go_top, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the hierarchy under root and returns the 11-slot array that the private
     * constructor reads.
     */
    public ActivityLocalBossBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLocalBossBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for includeBar, field 0. Arguments follow the parent's field
        // order, so the slot order here is 7, 3, 1, 10, 2, 5, 9, 8, 6, 4.
        super(bindingComponent, root, 1
            , (com.zhpan.bannerview.BannerViewPager) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.flyco.roundview.RoundLinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Switch) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The root is a LinearLayout here, so the layout's top element must stay one or this cast
        // fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        // Makes includeBar route its rebind requests through this binding.
        setContainedBinding(this.includeBar);
        // Stores this binding on the root view, so bind(view) returns this instance.
        setRootTag(root);
        // Replaces the all-bits initial flags with 0x2L and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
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
     * A true result tells the base class to schedule a rebind; other field ids leave mDirtyFlags
     * as is.
     */
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // field id 0 means "all fields changed"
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
        return variableSet;
    }

    /**
     * Hands the same owner to includeBar, keeping both bindings on one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The flags are not read after clearing, so each call only executes the include's bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared before includeBar is passed to executeBindingsOn.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
