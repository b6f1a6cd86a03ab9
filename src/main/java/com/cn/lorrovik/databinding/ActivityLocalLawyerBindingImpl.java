/*
 * Binds the views of one activity layout to typed fields and keeps the included top bar binding in
 * step with this one. The constructor walks the inflated tree once with mapBindings into a 14-slot
 * array, hands the typed slots to the parent constructor, registers the top bar as observed local
 * field 0 and invalidates. After that a dirty bitmask guarded by this object's lock ties the calls
 * together: onFieldChange sets bit 0x1 when the top bar changes, invalidateAll sets 0x2 and
 * requests a rebind, and executeBindings clears the mask and runs the top bar's own pass.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLocalLawyerBindingImpl extends ActivityLocalLawyerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot count 14 covers the root at 0, the included top bar at 1 and the twelve views with
        // ids at 2 to 13. It must equal the count passed to mapBindings in the constructor and cover every
        // index read from the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Index 0 is the view whose subtree holds the include, here the root. The activity_top_bar
        // include fills slot 1 with a binding for that layout, which is why bindings[1] is cast to
        // ActivityTopBarBinding below.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {com.cn.lorrovik.R.layout.activity_top_bar});
        // Maps view resource ids to slots, so a view that mapBindings finds with one of these ids
        // is stored at that index. For example, rv_list lands in bindings[12].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_search, 2);
        sViewsWithIds.put(com.cn.lorrovik.R.id.et_search, 3);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_search, 4);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_screen_type, 5);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_screen_type, 6);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_screen_type, 7);
        sViewsWithIds.put(com.cn.lorrovik.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.cn.lorrovik.R.id.scroll_view, 9);
        sViewsWithIds.put(com.cn.lorrovik.R.id.bannerView, 10);
        sViewsWithIds.put(com.cn.lorrovik.R.id.s_n1, 11);
        sViewsWithIds.put(com.cn.lorrovik.R.id.rv_list, 12);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_go_top, 13);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLocalLawyerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is evaluated as the argument to this(), so the array exists before the
        // private constructor reads any slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLocalLawyerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, includeBar. Arguments follow the parent constructor's
        // order, not slot order, so bindings[10] is passed first and bindings[2] only seventh.
        super(bindingComponent, root, 1
            , (com.zhpan.bannerview.BannerViewPager) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.flyco.roundview.RoundLinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Switch) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Registers includeBar as local field 0, so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once the slots are mapped; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is absorbed into the full
                // invalidation. Bit 0x2 alone still makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // The top bar keeps its own dirty state, so it has to be invalidated separately.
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
        // Work is reported as pending even when this mask is 0, for example when only the top bar
        // was invalidated elsewhere.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding on the same lifecycle owner as this one.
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
        // A fieldId of 0 means the whole included binding changed, and any other id returns false.
        // For example, flags 0x2 become 0x3 here, then 0 after executeBindings.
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
        // The layout has no variables, so nothing is stored and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the child pass, so a change flagged during
            // that pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // This binding writes no views itself; the pass consists of running the top bar's pending
        // bindings.
        ViewDataBinding.executeBindingsOn(includeBar);
    }
}
