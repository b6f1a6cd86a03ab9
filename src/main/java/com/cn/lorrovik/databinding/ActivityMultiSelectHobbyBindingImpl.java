/*
 * Finds the views of activity_multi_select_hobby once and keeps a single dirty bit. The public
 * constructor has mapBindings fill thirteen slots: the root RelativeLayout at slot 0 and twelve
 * views placed by sViewsWithIds. The private constructor casts each slot to its declared type and
 * passes it to the parent. This layout has no included bindings, variables or observed fields. As
 * a result, executeBindings only clears mDirtyFlags and writes nothing to the views.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMultiSelectHobbyBindingImpl extends ActivityMultiSelectHobbyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings fills slots only from the root and the id table.
        sIncludes = null;
        // For example, R.id.tv_save maps to slot 12, which the private constructor passes as
        // tvSave.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_bar, 1);
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_bar, 2);
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_top_left, 3);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_top_left, 4);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_top_title, 5);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_info, 6);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_number, 7);
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_select, 8);
        sViewsWithIds.put(com.cn.lorrovik.R.id.recycler_select_industry, 9);
        sViewsWithIds.put(com.cn.lorrovik.R.id.recycler_industry, 10);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_bottom, 11);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_save, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMultiSelectHobbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMultiSelectHobbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed field count, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Reports every variable id as set and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view here receives bound values, so hasPendingBindings turns
        // false after one pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
