/*
 * Maps the splash layout's views into a 13-entry array and passes them to the superclass fields;
 * slot 0 is the root RelativeLayout and slots 1 to 12 come from the id table. With no variables,
 * no observed fields and no includes, the dirty flags are the only state. invalidateAll sets bit
 * 0x1, hasPendingBindings reports whether any bit is set, and executeBindings only clears the
 * flags, so a bind pass changes no view.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so mapBindings receives null and only the id table
        // drives the mapping.
        sIncludes = null;
        // Each value is the slot for that id. For example, the view with id tv_count_down lands in
        // bindings[12] and becomes the eighth view passed to the superclass, tvCountDown.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_splash, 1);
        sViewsWithIds.put(R.id.relative_splash_lawyer, 2);
        sViewsWithIds.put(R.id.iv_lawyer_img, 3);
        sViewsWithIds.put(R.id.iv_bg_splash_lawyer, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv_lawyer_name, 6);
        sViewsWithIds.put(R.id.linear_lawyer_info, 7);
        sViewsWithIds.put(R.id.tv_lawfirm, 8);
        sViewsWithIds.put(R.id.tv_lawyer_type, 9);
        sViewsWithIds.put(R.id.tv_go_lawyer, 10);
        sViewsWithIds.put(R.id.linear_count_down, 11);
        sViewsWithIds.put(R.id.tv_count_down, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the 12 id-mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.flyco.roundview.RoundLinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.cn.lorrovik.tools.view.GradientTextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.cn.lorrovik.tools.view.GradientTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value, so after construction the flags
                // equal 0x1 and hasPendingBindings returns true until the first bind pass.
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
        // No variable fields exist, so nothing is stored and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no expression is bound to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
