/*
 * Holds the views of the message-search layout and tracks whether a rebind is pending. A static
 * table gives 17 view ids slots 1 through 17, and `mapBindings` fills an 18-slot array with the
 * root in slot 0. The private constructor casts each slot and passes it to the superclass field in
 * parameter order. With no variables or observed fields, the dirty flag only marks a requested
 * rebind, which `executeBindings` clears.
 */
package com.cn.lorrovik.databinding;

import android.view.View;
import android.widget.EditText;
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
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySearchMsgBindingImpl extends ActivitySearchMsgBinding  {

    /**
     * Null tells `mapBindings` there are no `include` tags in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are positions in the bindings array. For example, `rv_notice` gets slot 8,
        // which the constructor casts to `RecyclerView` for `rvNotice`.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.linear_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.nsview, 6);
        sViewsWithIds.put(R.id.linear_notice, 7);
        sViewsWithIds.put(R.id.rv_notice, 8);
        sViewsWithIds.put(R.id.tv_more_notice, 9);
        sViewsWithIds.put(R.id.ll_nodata, 10);
        sViewsWithIds.put(R.id.img_error, 11);
        sViewsWithIds.put(R.id.tv_net_error, 12);
        sViewsWithIds.put(R.id.relative_search, 13);
        sViewsWithIds.put(R.id.ll_t, 14);
        sViewsWithIds.put(R.id.img_btn_delete, 15);
        sViewsWithIds.put(R.id.rv_tags, 16);
        sViewsWithIds.put(R.id.img_btn_ding, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Initialised to -1 so every bit is set and the binding reports pending work until the first
     * `executeBindings`.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 equals the highest slot (17) plus one; the array must hold the root and every mapped
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySearchMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. The casts follow the superclass parameter order, so
        // the slot indices run out of sequence.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (ImageView) bindings[11]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (RoundLinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (NestedScrollView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (RelativeLayout) bindings[13]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before `setRootTag` stores this binding there, which lets `bind`
        // on the root return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the object lock with `hasPendingBindings` and `executeBindings` so flag updates
        // are seen consistently.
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
        // The layout has no variables, so the value is discarded and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no binding expressions, clearing the flags is all a rebind does;
        // `hasPendingBindings` then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
