/*
 * Binds the views of a layout that reads no variables and observes no fields. The static id table
 * gives each view id a slot in the array that mapBindings fills from the root view. The private
 * constructor then casts those slots into the typed fields held by the superclass. The root
 * RelativeLayout occupies slot 0 and is kept here as mboundView0. The dirty flag only records that
 * a rebind was requested, and executeBindings clears it without touching any view.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.cn.lorrovik.R;

public class ActivityBeautifulLawyerBindingImpl extends ActivityBeautifulLawyerBinding  {

    /**
     * Null means this layout has no include tags, so mapBindings creates no nested bindings and
     * every slot holds a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 46 because slot
        // 0 is the root, which is why the constructor asks mapBindings for 47 entries. Adding an
        // id above 46 means raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bar, 1);
        sViewsWithIds.put(R.id.relative_bar, 2);
        sViewsWithIds.put(R.id.top_left_view, 3);
        sViewsWithIds.put(R.id.top_left_image, 4);
        sViewsWithIds.put(R.id.top_title, 5);
        sViewsWithIds.put(R.id.top_right_view, 6);
        sViewsWithIds.put(R.id.top_right_image, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.collapsingLayout, 10);
        sViewsWithIds.put(R.id.tv_activity_illustrate, 11);
        sViewsWithIds.put(R.id.iv_join_beautiful, 12);
        sViewsWithIds.put(R.id.iv_content_1, 13);
        sViewsWithIds.put(R.id.tv_content_1, 14);
        sViewsWithIds.put(R.id.linear_activity_result, 15);
        sViewsWithIds.put(R.id.iv_banner_beautiful_8, 16);
        sViewsWithIds.put(R.id.iv_second_lawyer_img, 17);
        sViewsWithIds.put(R.id.tv_second_lawyer_name, 18);
        sViewsWithIds.put(R.id.tv_second_total_score, 19);
        sViewsWithIds.put(R.id.tv_second_good_score, 20);
        sViewsWithIds.put(R.id.tv_second_bad_score, 21);
        sViewsWithIds.put(R.id.tv_second_amount, 22);
        sViewsWithIds.put(R.id.iv_first_lawyer_img, 23);
        sViewsWithIds.put(R.id.tv_first_lawyer_name, 24);
        sViewsWithIds.put(R.id.tv_first_total_score, 25);
        sViewsWithIds.put(R.id.tv_first_good_score, 26);
        sViewsWithIds.put(R.id.tv_first_bad_score, 27);
        sViewsWithIds.put(R.id.tv_first_amount, 28);
        sViewsWithIds.put(R.id.iv_third_lawyer_img, 29);
        sViewsWithIds.put(R.id.tv_third_lawyer_name, 30);
        sViewsWithIds.put(R.id.tv_third_total_score, 31);
        sViewsWithIds.put(R.id.tv_third_good_score, 32);
        sViewsWithIds.put(R.id.tv_third_bad_score, 33);
        sViewsWithIds.put(R.id.tv_third_amount, 34);
        sViewsWithIds.put(R.id.linear_sub_result, 35);
        sViewsWithIds.put(R.id.recycler_end_list, 36);
        sViewsWithIds.put(R.id.ll_search, 37);
        sViewsWithIds.put(R.id.et_search, 38);
        sViewsWithIds.put(R.id.tv_search, 39);
        sViewsWithIds.put(R.id.ll_tab, 40);
        sViewsWithIds.put(R.id.slitab, 41);
        sViewsWithIds.put(R.id.relative_info, 42);
        sViewsWithIds.put(R.id.relative_info_top, 43);
        sViewsWithIds.put(R.id.vp_type, 44);
        sViewsWithIds.put(R.id.relative_anim, 45);
        sViewsWithIds.put(R.id.la_aw, 46);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Walks the root hierarchy once through mapBindings to build the 47-slot array, then hands it
     * to the private constructor.
     */
    public ActivityBeautifulLawyerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The views reach super in the superclass's parameter order, not in slot order: the
     * AppBarLayout from slot 9 comes first and the ViewPager from slot 44 comes last. The 0 says
     * no observable fields are tracked. A swapped index between two views of the same type would
     * still compile and bind the wrong view.
     */
    private ActivityBeautifulLawyerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.EditText) bindings[38]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[29]
            , (com.airbnb.lottie.LottieAnimationView) bindings[46]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[42]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.cn.lorrovik.tools.view.SlidingTabLayout2) bindings[41]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.viewpager.widget.ViewPager) bindings[44]
            );
        // The root sits in slot 0 and has no field in the superclass, so it is kept here, and its
        // view tag is reset to null after mapping has read it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups on that root find this instance.
        // invalidateAll runs last so the first rebind is scheduled only after every field is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x1, the only flag in the mapping, and asks for a rebind that will later call
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        // Flag writes take the instance lock, the same one executeBindings holds while it reads
        // and clears the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings has cleared the flags.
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
     * Reports true for every variable id and stores nothing, because no view in this layout reads
     * a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so the switch has no cases and every change returns false, which
     * schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies the flags and resets them to 0 under the lock. The reset is what makes
     * hasPendingBindings return false afterwards, and no view is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
