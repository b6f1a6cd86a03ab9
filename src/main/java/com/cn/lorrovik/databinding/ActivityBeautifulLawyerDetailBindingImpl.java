/*
 * Concrete binding for the lawyer detail layout, which embeds the top bar layout as a nested
 * binding. The static tables tell mapBindings to put the bar's binding in slot 2, inside the
 * LinearLayout at slot 1, and every other view with an id in slots 3 to 22. The constructor casts
 * these slots into the superclass fields. The bar is the single observed local field, with id 0,
 * and a change to it sets flag 0x1. Invalidate, pending check, lifecycle owner and execute calls
 * are all passed on to the bar so the parent and child stay in step.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.cn.lorrovik.BR;

public class ActivityBeautifulLawyerDetailBindingImpl extends ActivityBeautifulLawyerDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 23 matches the bindings array. setIncludes(1, ...) says the view at slot 1
        // holds an include named activity_top_bar whose binding goes in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"activity_top_bar"},
            new int[] {2},
            new int[] {com.cn.lorrovik.R.layout.activity_top_bar});
        // Ids take slots 3 to 22. Slot 0 is the root, slot 1 the LinearLayout and slot 2 the
        // include, which makes the 23 entries requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.lorrovik.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_lawyer_num, 4);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_lawyer_name, 5);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_lawyer_type, 6);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_total_score, 7);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_score_good, 8);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_score_bad, 9);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_title, 10);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_content, 11);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_content, 12);
        sViewsWithIds.put(com.cn.lorrovik.R.id.recycler_img, 13);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_video, 14);
        sViewsWithIds.put(com.cn.lorrovik.R.id.recycler_video, 15);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_lawyer_detail, 16);
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_good, 17);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_beautiful_good, 18);
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_bad, 19);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_beautiful_bad, 20);
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_anim, 21);
        sViewsWithIds.put(com.cn.lorrovik.R.id.la_aw, 22);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBeautifulLawyerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBeautifulLawyerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the bar, the id that onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the bar as a child binding so it is rebound along with this one. It must come
        // after super, which is where this.bar is assigned.
        setContainedBinding(this.bar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the LinearLayout that contains the include; it has no public field, so it is
        // kept here and its tag is reset.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 0x2, not the bar flag 0x1. It also invalidates the bar itself, so both
     * bindings will rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the bar is: right after bar.invalidateAll, this returns true even
        // if mDirtyFlags is 0.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to the bar so its observers follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole bar binding changed, sets flag 0x1 and returns true. Any
     * other field id returns false and changes nothing.
     */
    private boolean onChangeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding Bar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears this binding's flags, then executeBindingsOn runs any bindings the bar has pending.
     * No view of its own is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(bar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): null
    flag mapping end*/
}
