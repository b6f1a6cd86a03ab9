/*
 * Gives typed access to the views of the user space layout and tracks whether a rebind is pending.
 * The public constructor has ViewDataBinding.mapBindings fill a 31-slot array from the root view
 * and the sViewsWithIds table. The private constructor casts the slots and passes them to
 * ActivityUserSpaceBinding in that class's parameter order. Slot 0 holds the root RelativeLayout.
 * No variables or observed fields are bound, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and read mDirtyFlags under one lock.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

/**
 * Concrete binding whose own state is limited to the root view and the dirty flag.
 */
public class ActivityUserSpaceBindingImpl extends ActivityUserSpaceBinding  {

    /**
     * Null means the layout includes no other layouts, so mapBindings reserves no slots for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 1 to 30, each used once. Slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, R.id.refreshLayout maps to slot 1, so bindings[1] is cast to
        // SmartRefreshLayout and passed as the 17th view argument, refreshLayout.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.iv_lawyer_img, 3);
        sViewsWithIds.put(R.id.linear_bar, 4);
        sViewsWithIds.put(R.id.relative_bar, 5);
        sViewsWithIds.put(R.id.relative_top_left, 6);
        sViewsWithIds.put(R.id.iv_top_left, 7);
        sViewsWithIds.put(R.id.relative_top_right, 8);
        sViewsWithIds.put(R.id.iv_top_right, 9);
        sViewsWithIds.put(R.id.iv_user_img, 10);
        sViewsWithIds.put(R.id.linear_follow, 11);
        sViewsWithIds.put(R.id.tv_follow_num, 12);
        sViewsWithIds.put(R.id.linear_fans, 13);
        sViewsWithIds.put(R.id.tv_fans_num, 14);
        sViewsWithIds.put(R.id.tv_follow, 15);
        sViewsWithIds.put(R.id.tv_user_name, 16);
        sViewsWithIds.put(R.id.iv_user_type, 17);
        sViewsWithIds.put(R.id.recycler_life_img, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.relative_top_left1, 20);
        sViewsWithIds.put(R.id.iv_top_left1, 21);
        sViewsWithIds.put(R.id.iv_user_img1, 22);
        sViewsWithIds.put(R.id.tv_user_name1, 23);
        sViewsWithIds.put(R.id.iv_user_type1, 24);
        sViewsWithIds.put(R.id.relative_top_right1, 25);
        sViewsWithIds.put(R.id.iv_top_right1, 26);
        sViewsWithIds.put(R.id.linear_other_title, 27);
        sViewsWithIds.put(R.id.slitab, 28);
        sViewsWithIds.put(R.id.nestscroll, 29);
        sViewsWithIds.put(R.id.vp_type, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The 31 is 30 mapped ids plus the root slot. It must grow with the table, or a new slot would
     * fall outside the array.
     */
    public ActivityUserSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the real view types in the layout, or construction throws
     * ClassCastException. The positions must follow the superclass parameter order, for example
     * bindings[7] for ivTopLeft and bindings[21] for ivTopLeft1.
     */
    private ActivityUserSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: nothing is observed, matching onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.cn.lorrovik.tools.view.SlidingTabLayout) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[30]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the root tag that mapBindings relied on, so it is not matched again later.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so later lookups on the same view return it.
        setRootTag(root);
        // Called after every view is assigned, so any scheduled rebind sees a complete binding.
        invalidateAll();
    }

    /**
     * With no bound expressions, this only resets the flag so that hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This stays true until executeBindings() runs, since the flags start as all ones and invalidateAll sets
     * 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and value and returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Sets only bit 0x1, overwriting the initial all-ones value. It stays non-zero until executeBindings()
     * clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the lock is released.
        requestRebind();
    }

    /**
     * No observed fields exist, so no change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
