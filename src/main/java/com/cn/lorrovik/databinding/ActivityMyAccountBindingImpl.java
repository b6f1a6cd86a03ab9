/*
 * Finds the views of activity_my_account once and keeps a single dirty bit. The public constructor
 * has mapBindings fill seventeen slots: the root LinearLayout at slot 0 and sixteen views placed
 * by sViewsWithIds. The private constructor casts each slot to its declared type and passes it to
 * the parent in alphabetical parameter order. There are no included bindings, variables or
 * observed fields. So invalidateAll only sets the bit and schedules a pass, and executeBindings
 * only clears it.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyAccountBindingImpl extends ActivityMyAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot after 0 comes from the id table.
        sIncludes = null;
        // For example, R.id.refreshLayout maps to slot 8, which is cast to SmartRefreshLayout and
        // passed as refreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_bar, 1);
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_bar, 2);
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_top_left, 3);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_top_left, 4);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_top_title, 5);
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_top_right, 6);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_top_right, 7);
        sViewsWithIds.put(com.cn.lorrovik.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_be_amount, 9);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_be_amount, 10);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_un_amount, 11);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_un_amount, 12);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_refund, 13);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_refund, 14);
        sViewsWithIds.put(com.cn.lorrovik.R.id.slitab, 15);
        sViewsWithIds.put(com.cn.lorrovik.R.id.vp_type, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts fully dirty; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, matching onFieldChange returning false for every input.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.cn.lorrovik.tools.view.SlidingTabLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, so it no longer holds the marker used to
        // find it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; hasPendingBindings stays true until that pass clears the
        // flag.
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
        // Reports every variable id as set and discards the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view values are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
