/*
 * Binds the activity_lawyer_spread layout. The constructor maps the inflated view tree into an
 * 11-slot array, casts each slot into the view fields of ActivityLawyerSpreadBinding, and wires
 * the included activity_top_bar layout in as a child binding held in slot 1. The only state is
 * mDirtyFlags, guarded by synchronizing on this. invalidateAll and field-change callbacks set bits
 * and schedule a pass; executeBindings clears the bits and hands the pass to the bar. Lifecycle,
 * invalidation and pending-binding checks are all passed on to includeBar so the two bindings stay
 * in step.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityLawyerSpreadBindingImpl extends ActivityLawyerSpreadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 11 covers the root at index 0, the include at index 1 and the nine id'd
        // views at indexes 2 through 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root in slot 0 holds one include of activity_top_bar, and its binding is stored in
        // slot 1; that is why the constructor casts bindings[1] to ActivityTopBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // Maps view ids to slots. For example, R.id.recycler_lawyer_spread lands in slot 10, which
        // the constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerView, 2);
        sViewsWithIds.put(R.id.linear_start, 3);
        sViewsWithIds.put(R.id.linear_banner, 4);
        sViewsWithIds.put(R.id.linear_vip, 5);
        sViewsWithIds.put(R.id.linear_elite, 6);
        sViewsWithIds.put(R.id.linear_beautiful, 7);
        sViewsWithIds.put(R.id.linear_director, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.recycler_lawyer_spread, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLawyerSpreadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLawyerSpreadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the include is observed as local field 0, which is
        // the only id onFieldChange accepts.
        super(bindingComponent, root, 1
            , (com.zhpan.bannerview.BannerViewPager) bindings[2]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            );
        // Makes this binding the container of the bar binding. This runs before invalidateAll, so
        // the bar is already attached when it is invalidated.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the slot-0 view's tag once mapping has found the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole layout dirty. Assigning instead of OR-ing drops bit 0x1,
                // and the bar is invalidated on the next line anyway.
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
        // Checked outside the lock, because the bar keeps its own flags and its own lock.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without storing the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding includeBar, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 0x1. Any other field id returns false
        // and leaves the flags unchanged.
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
            // Flags are cleared before the bar runs, so a change that arrives while the bar runs
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the bar's own binding pass. This binding has no expressions of its own, so clearing
        // its flags and passing on is its whole pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
