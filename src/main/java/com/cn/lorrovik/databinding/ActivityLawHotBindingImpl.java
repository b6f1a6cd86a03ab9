/*
 * Builds the concrete binding for activity_law_hot. The constructor maps the inflated tree once
 * into a 6-slot array and passes the four views found by id plus the top bar binding to
 * ActivityLawHotBinding. With no layout variables, each pass clears mDirtyFlags and runs only
 * includeBar's bindings. mDirtyFlags starts with all bits set and is guarded by synchronized(this)
 * in invalidateAll, onChangeIncludeBar, hasPendingBindings and executeBindings. Bit 0x1 marks a
 * whole-object change of includeBar, and bit 0x2 marks a full invalidation.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.BR;
import com.cn.lorrovik.R;

public class ActivityLawHotBindingImpl extends ActivityLawHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 for the root LinearLayout, 1 for the top bar (per setIncludes), and 2 to 5
        // for refreshLayout, scroll view, list and image button.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // For example, R.id.rv_list goes to slot 4, which the constructor casts to RecyclerView
        // for rvList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.img_btn_ding, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLawHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the casts in the private constructor read it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLawHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityLawHotBinding's parameter order, with imgBtnDing first from
        // slot 5, not slot order. The leading 1 is the observed field count.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag the layout file gave the root view.
        this.mboundView0.setTag(null);
        // Rebind requests from includeBar now go through this binding.
        setContainedBinding(this.includeBar);
        // Stores this binding on the root, so bind on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 and drops any pending 0x1; includeBar is
                // invalidated as well before the pass is scheduled.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding is pending if any of its own bits is set or if includeBar has pending work,
        // which is checked outside the lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so nothing is stored and every id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to includeBar.
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, includeBar, is watched; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // Only BR._all sets 0x1 and returns true; other field ids change nothing.
        if (fieldId == BR._all) {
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
            // The flags are cleared before running, so a change during the pass sets new bits.
            mDirtyFlags = 0;
        }
        // The pass does nothing but run includeBar's pending bindings.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
