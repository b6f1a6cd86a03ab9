/*
 * Fills ActivityCourseDetailBinding's view fields from an inflated course-detail tree. The static
 * table gives 17 view ids the slots 1 to 17, mapBindings fills an 18-slot array, and the private
 * constructor casts each slot to the type the parent constructor expects. No variables or observed
 * fields exist, so the binding state is a single dirty bit that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, each under the instance lock.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.lorrovik.R;

public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, since nothing in this layout is mapped as an included binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the index the view takes in the bindings array, with 0 left for the root.
        // For example, R.id.appbar at 3 becomes the AppBarLayout read from bindings[3].
        sViewsWithIds.put(R.id.iv_course_type_bg, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.nest_scroll, 4);
        sViewsWithIds.put(R.id.iv_course_type_bg1, 5);
        sViewsWithIds.put(R.id.iv_course_type, 6);
        sViewsWithIds.put(R.id.top_left_view, 7);
        sViewsWithIds.put(R.id.top_left_image, 8);
        sViewsWithIds.put(R.id.tv_top_bar_title1, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.fl_layout, 11);
        sViewsWithIds.put(R.id.top_left_view1, 12);
        sViewsWithIds.put(R.id.top_left_image11, 13);
        sViewsWithIds.put(R.id.tv_top_bar_title, 14);
        sViewsWithIds.put(R.id.slitab, 15);
        sViewsWithIds.put(R.id.vp_type, 16);
        sViewsWithIds.put(R.id.img_btn_ding, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots hold the root at 0 plus the 17 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent's parameter order, not slot order. The first view passed
        // is bindings[3], the AppBarLayout, and the last is bindings[16], the ViewPager. The 0
        // means no local field is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.cn.lorrovik.tools.view.SlidingTabLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Slot 0 is the root, and the cast fails unless the layout's root is a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invoked after all fields are set, so the initial rebind runs against a complete binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock used by executeBindings() and invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so clearing the bit is the whole of the work and ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The only flag is 0x1L, so assigning it marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
            // No observable is ever registered here, so no change is ever reported.
            return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and the value is discarded; the result is true for every
        // call.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
