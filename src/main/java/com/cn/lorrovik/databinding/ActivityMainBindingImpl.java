/*
 * Fills ActivityMainBinding's fields from the activity_main view tree and runs a binding pass that
 * has nothing to update. With no include and no variables, the 17-slot map holds only the root and
 * sixteen views with ids. No local fields are observed, and the dirty mask uses the single bit
 * 0x1, which invalidateAll sets and executeBindings clears.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null and fills only the root slot
        // and the id slots.
        sIncludes = null;
        // Slot 0 is the root and the ids map to 1 through 16, so the count passed to mapBindings
        // is 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cn.lorrovik.R.id.frameLayout, 1);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_bottom, 2);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_home, 3);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_home, 4);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_home, 5);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_learn_law, 6);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_learn_law, 7);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_learn_law, 8);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_msg, 9);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_msg, 10);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_msg, 11);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_count, 12);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_mine, 13);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_mine, 14);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_mine, 15);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_mine_count, 16);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be the highest slot plus one. With 16, bindings[16] would be outside the
        // array when it is cast for tvMineCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false. Argument order
        // follows ActivityMainBinding's constructor, so ivMine takes bindings[14] and ivMsg takes
        // bindings[10].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (com.flyco.roundview.RoundTextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class uses.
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
        // With nothing included, pending work depends only on this mask.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the mask is reset; no view is written in this pass.
            mDirtyFlags = 0;
        }
    }
}
