/*
 * Holds the views of one inflated layout and tracks whether a rebind is pending. A static table
 * assigns each view id a slot number, and `mapBindings` fills an array of 12 slots from the view
 * tree. The private constructor then passes those slots to the superclass fields. The layout
 * declares no variables and no observed fields, so the dirty flag only records that a rebind was
 * requested, and `executeBindings` just clears it.
 */
package com.cn.lorrovik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityScanBindingImpl extends ActivityScanBinding  {

    /**
     * Null tells `mapBindings` that the layout has no `include` tags to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its index in the bindings array. Slot 0 is the root, so numbering starts
        // at 1, and the 11 ids plus the root give 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_bar, 1);
        sViewsWithIds.put(R.id.relative_bar, 2);
        sViewsWithIds.put(R.id.relative_top_left, 3);
        sViewsWithIds.put(R.id.iv_top_left, 4);
        sViewsWithIds.put(R.id.tv_top_title, 5);
        sViewsWithIds.put(R.id.relative_top_right, 6);
        sViewsWithIds.put(R.id.tv_top_right, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.recycler_scan, 10);
        sViewsWithIds.put(R.id.img_btn_ding, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending even before the
     * constructor's `invalidateAll` narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must equal the highest slot (11) plus one, or `mapBindings` would have no
        // room for `img_btn_ding`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the superclass parameter
        // order, not the slot order, which is why `bindings[11]` (`img_btn_ding`) comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[8]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (NestedScrollView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before `setRootTag` stores this binding on it, so a later `bind`
        // on the root finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first `executeBindings`.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of `mDirtyFlags` share this object's lock, so `hasPendingBindings`
        // never sees a half-finished update.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables there is nothing to store, so any id is accepted and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions write to views, so clearing the flags is the whole rebind; afterwards
        // `hasPendingBindings` returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
