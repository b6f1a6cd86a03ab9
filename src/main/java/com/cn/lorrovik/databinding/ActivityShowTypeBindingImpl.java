/*
 * Fills the fields declared by ActivityShowTypeBinding from an inflated tree: a static table
 * numbers the views, mapBindings fills a 7-slot array, and the private constructor casts each
 * slot. Slot 1 holds the included top bar, the only binding this class drives. Dirty bits in a
 * long guarded by this object's lock track pending work; invalidateAll and a whole change in the
 * bar set them, and executeBindings clears them before it rebinds the bar.
 */
package com.cn.lorrovik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.SlidingTabLayout;

public class ActivityShowTypeBindingImpl extends ActivityShowTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the root, 1 the top bar's binding, and 2 through 6 the views with ids
        // below; 6 is the highest index, hence 7 here and in the mapBindings call.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.slitab, 3);
        sViewsWithIds.put(R.id.vp_type, 4);
        sViewsWithIds.put(R.id.linear_bottom, 5);
        sViewsWithIds.put(R.id.tv_go_apply, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShowTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShowTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the bar; the casts follow the parent constructor's parameter
        // order, so vp_type from slot 4 comes last even though slot 6 is higher.
        super(bindingComponent, root, 1
            , (ActivityTopBarBinding) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (SlidingTabLayout) bindings[3]
            , (TextView) bindings[6]
            , (ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, dropping the initial all-ones value, and also invalidates the bar before
     * requesting the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true and marks bit 0x1 only for field id 0, letting the framework schedule a rebind.
     */
    private boolean onChangeIncludeBar(ActivityTopBarBinding IncludeBar, int fieldId) {
        // field id 0 stands for a change of every field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the bar runs, so a change raised during that run is kept for the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // execute bindings
        executeBindingsOn(includeBar);
    }
}
