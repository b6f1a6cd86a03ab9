/*
 * Attaches a layout's views to typed fields, with one part, a top bar, brought in from the
 * activity_top_bar layout and kept as its own binding. mapBindings fills a 14-slot array once:
 * slot 0 is the root, slot 1 is the top bar binding, and slots 2 to 13 are the views listed in
 * sViewsWithIds. No variables are bound here, so invalidation, pending checks, rebinds and the
 * lifecycle owner mostly pass through to the included bar.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityDirectorInfoUploadBindingImpl extends ActivityDirectorInfoUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits in slot 0, the root, and its binding is stored at slot 1; 14 is the
        // array size for slots 0 to 13.
        sIncludes.setIncludes(0, new String[] {"activity_top_bar"}, new int[] {1}, new int[] {R.layout.activity_top_bar});
        // Maps view ids to slots 2 to 13. The constructor passes these on in the base class's
        // field order, not in slot order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_tips, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.nest_scroll_view, 4);
        sViewsWithIds.put(R.id.ed_detail, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
        sViewsWithIds.put(R.id.iv_add_img, 7);
        sViewsWithIds.put(R.id.recyclerview_pic, 8);
        sViewsWithIds.put(R.id.iv_add_life_img, 9);
        sViewsWithIds.put(R.id.recyclerview_life_pic, 10);
        sViewsWithIds.put(R.id.iv_add_video, 11);
        sViewsWithIds.put(R.id.recyclerview_video, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDirectorInfoUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDirectorInfoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included bar, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Makes the bar send its rebind requests to this binding. This must come after super,
        // which is where includeBar is assigned.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapping read from the root. setRootTag then tags the root
        // with this binding so later lookups on the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run right after super, so this call replaces its
        // all-ones value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The bar is invalidated too, because its pending work runs inside this binding's
        // executeBindings.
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
        // Returns true even when only the included bar has work pending.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets flag 0x1. Returning true makes the base class request a rebind;
            // any other id changes nothing.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the bar's pending bindings now, within this pass. The flags were cleared first
        // under the lock, so a change that arrives during the pass sets them again.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the bar the same owner, so its observers follow the same lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The class holds no variable fields: it accepts any id and value, stores nothing, and
            // returns true.
            return variableSet;
    }

}
