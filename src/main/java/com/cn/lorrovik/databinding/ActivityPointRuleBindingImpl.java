/*
 * Maps the views of an inflated activity_point_rule layout into the fields of
 * ActivityPointRuleBinding. The layout has no includes, and eleven views found by id fill slots 1
 * to 11 of a twelve-slot bindings array, with slot 0 holding the root LinearLayout. The private
 * constructor casts each slot in the base constructor's parameter order. A single dirty bit,
 * guarded by synchronized(this), is set by invalidateAll and cleared by executeBindings, which
 * binds nothing else because there are no variables or observed fields.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPointRuleBindingImpl extends ActivityPointRuleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order (the bar first, then the scroll area), while the
        // constructor reorders them to match its parameters.
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_bar, 1);
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_bar, 2);
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_top_left, 3);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_top_left, 4);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_top_title, 5);
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_top_right, 6);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_top_right, 7);
        sViewsWithIds.put(com.cn.lorrovik.R.id.nsview, 8);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_point_detail, 9);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_top_points_num, 10);
        sViewsWithIds.put(com.cn.lorrovik.R.id.recycler_points, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPointRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one root slot plus the eleven id'd views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPointRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange handles no case.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists here, so 0x1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, pending work depends only on this flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables: every id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the constructor registered no observed fields; every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags and binds nothing, so pending state always ends at zero.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
