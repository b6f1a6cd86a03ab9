/*
 * Binds the join form layout. mapBindings fills a 15-slot array with the root LinearLayout (slot
 * 0), the top bar include (slot 1) and thirteen id-mapped views (slots 2 to 14), and the
 * constructor passes them to the base class. The include is registered as a child, so the pending
 * check and executeBindings also cover it. No layout variables exist, so the only state is
 * mDirtyFlags: 0x2 for a full refresh, 0x1 for an include change, and 0 once bound.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cn.lorrovik.R;

public class ActivityJoinBeautifulBindingImpl extends ActivityJoinBeautifulBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 counts the root, the include and the 13 views mapped below. It must equal the size
        // given to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // The slot numbers here are the indexes the private constructor reads. For example,
        // ed_detail1 sits at 5 and ed_detail at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_tips, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.nest_scroll_view1, 4);
        sViewsWithIds.put(R.id.ed_detail1, 5);
        sViewsWithIds.put(R.id.tv_number1, 6);
        sViewsWithIds.put(R.id.nest_scroll_view, 7);
        sViewsWithIds.put(R.id.ed_detail, 8);
        sViewsWithIds.put(R.id.tv_number, 9);
        sViewsWithIds.put(R.id.iv_add_life_img, 10);
        sViewsWithIds.put(R.id.recyclerview_life_pic, 11);
        sViewsWithIds.put(R.id.iv_add_video, 12);
        sViewsWithIds.put(R.id.recyclerview_video, 13);
        sViewsWithIds.put(R.id.tv_submit, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJoinBeautifulBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the tree once; the private constructor then pulls each view out by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityJoinBeautifulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base constructor's order, so edDetail reads slot 8 and edDetail1
        // reads slot 5. 1 counts the single observed field, the include at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Must come before invalidateAll, which calls into includeBar.
        this.setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after mapping.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        this.includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks own flags first, under the lock, and then the include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, since the layout declares none.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0, the include, is observed; other ids cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // For example, after a pass the flags are 0. An include change with fieldId 0 sets them to
        // 0x1, and the next hasPendingBindings returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before running the include, so changes arriving during the pass
            // leave bits set for another pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includeBar);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
