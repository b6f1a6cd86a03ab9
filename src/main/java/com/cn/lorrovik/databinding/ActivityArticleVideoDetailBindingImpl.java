/*
 * Builds the concrete binding. Two static tables tell mapBindings which slot of a 31-entry array
 * each view lands in, and the private constructor casts those slots and hands them to the abstract
 * parent. The included top bar is the only child binding, so dirty tracking is a two-bit mask.
 * invalidateAll and whole-object changes of the bar set bits, hasPendingBindings checks the mask
 * and the bar, and executeBindings clears the mask and runs the bar's bindings. setVariable stores
 * nothing.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityArticleVideoDetailBindingImpl extends ActivityArticleVideoDetailBinding {

    /**
     * Include table for a 31-slot array: the view in slot 1 (llNodata) contains activity_top_bar,
     * and that layout's binding goes into slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"activity_top_bar"},
            new int[] {2},
            new int[] {com.cn.lorrovik.R.layout.activity_top_bar});
        // Maps view ids to slots 3 through 30; with slot 0 as the root and slots 1 and 2 set by
        // the include, each index below 31 is used once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_detail, 3);
        sViewsWithIds.put(com.cn.lorrovik.R.id.player_container, 4);
        sViewsWithIds.put(com.cn.lorrovik.R.id.prepare_view, 5);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_bar, 6);
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_bar, 7);
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_top_left, 8);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_top_left, 9);
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_top_right, 10);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_top_right, 11);
        sViewsWithIds.put(com.cn.lorrovik.R.id.ll_tab, 12);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_tips, 13);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_tips, 14);
        sViewsWithIds.put(com.cn.lorrovik.R.id.slitab, 15);
        sViewsWithIds.put(com.cn.lorrovik.R.id.refreshLayout, 16);
        sViewsWithIds.put(com.cn.lorrovik.R.id.vp_type, 17);
        sViewsWithIds.put(com.cn.lorrovik.R.id.ll_bottom, 18);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_get_template, 19);
        sViewsWithIds.put(com.cn.lorrovik.R.id.et_comment, 20);
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_forward, 21);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_forward, 22);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_forward, 23);
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_comment, 24);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_comment, 25);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_comment, 26);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_up, 27);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_up, 28);
        sViewsWithIds.put(com.cn.lorrovik.R.id.img_error, 29);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_net_error, 30);
    }
    /**
     * Root LinearLayout from slot 0; the parent class declares no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityArticleVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills the array from the two tables; slot
        // 2 holds a binding object, not a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityArticleVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[2]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (com.cn.lorrovik.tools.view.player.MyPrepareView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.cn.lorrovik.tools.view.SlidingTabLayout) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        // Clearing the tags on slot 1 and on the root removes the markers that mapBindings used to
        // find those views.
        this.llNodata.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.barNoData);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the dirty flags so the first pass runs executeBindings and rebinds the bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x2 means a full rebind, which already
                // covers any pending 0x1 bit for the bar.
                mDirtyFlags = 0x2L;
        }
        // The bar is invalidated before requestRebind, so its own flags are already set when this
        // binding's pass reaches executeBindingsOn.
        barNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending inside the included bar counts as pending here too, even when this mask is
        // zero.
        if (barNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the bar observes with the same lifecycle as this binding.
        barNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is barNoData; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBarNoData((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBarNoData(com.cn.lorrovik.databinding.ActivityTopBarBinding BarNoData, int fieldId) {
        switch (fieldId) {
            // 0 is the "all fields" id
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work, so a change that arrives during the pass sets
            // new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // No view here reads the mask, so the only work is running the bar's pending bindings.
        executeBindingsOn(barNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): barNoData
        flag 1 (0x2L): null
    flag mapping end*/
}
