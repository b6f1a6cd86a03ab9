/*
 * Builds the comment-layout binding by finding thirteen id'd views plus the root in one pass and
 * handing them to the superclass in its parameter order. After the constructor tags the root and
 * asks for a first pass, the dirty-flag methods report and clear pending work. No expressions are
 * evaluated because the layout declares no variables.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class FragmentCourseCommentBindingImpl extends FragmentCourseCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to the slot its view gets in the bindings array. Slot 0 is kept for the
        // root, so ids start at 1, and the highest slot, 13, needs an array of 14.
        sViewsWithIds.put(R.id.nsview, 1);
        sViewsWithIds.put(R.id.ll_total_comment, 2);
        sViewsWithIds.put(R.id.tv_total_rate, 3);
        sViewsWithIds.put(R.id.bar_review_score, 4);
        sViewsWithIds.put(R.id.progress_five, 5);
        sViewsWithIds.put(R.id.progress_four, 6);
        sViewsWithIds.put(R.id.progress_three, 7);
        sViewsWithIds.put(R.id.progress_two, 8);
        sViewsWithIds.put(R.id.progress_one, 9);
        sViewsWithIds.put(R.id.recycler_comment, 10);
        sViewsWithIds.put(R.id.ll_empty, 11);
        sViewsWithIds.put(R.id.img_error, 12);
        sViewsWithIds.put(R.id.tv_net_error, 13);
    }

    public FragmentCourseCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCourseCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters, which follow field names rather
        // than slot numbers. For example, progressOne takes bindings[9], the slot given to
        // R.id.progress_one, while progressFive takes bindings[5].
        super(bindingComponent, root, 0
            , (com.cn.lorrovik.tools.view.MyRatingBar) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root view (slot 0) has its tag reset here, before setRootTag(root) and invalidateAll
        // run.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding dirty. hasPendingBindings then stays true
                // until executeBindings() clears it.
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
        // Accepts any variable id and stores nothing, because the binding has no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 local fields), so no field change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This reset is the whole pass. There are no bound expressions to evaluate, so the views
        // stay as they were inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
