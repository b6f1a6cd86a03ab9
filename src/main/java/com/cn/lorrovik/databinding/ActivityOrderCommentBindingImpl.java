/*
 * Connects the order-comment layout to its typed fields and keeps the included top-bar binding in
 * step with it. Static tables put the include at slot 1 and the views with ids at slots 2 to 13,
 * and mapBindings uses them to fill a 14-slot array. The constructor casts those slots, registers
 * the included binding as a child, and tags the root. The dirty flags hold two bits, 0x2 for a
 * full invalidation and 0x1 for a change reported by the child, and invalidation, pending checks,
 * rebinding and lifecycle owner are all forwarded to the child as well.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityOrderCommentBindingImpl extends ActivityOrderCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 14 matches the bindings array. setIncludes(0, ...) says the root at slot
        // 0 holds one include of activity_top_bar, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_consult_content, 2);
        sViewsWithIds.put(R.id.iv_lawyer_img, 3);
        sViewsWithIds.put(R.id.tv_lawyer_name, 4);
        sViewsWithIds.put(R.id.iv_lawyer_work, 5);
        sViewsWithIds.put(R.id.bar_service, 6);
        sViewsWithIds.put(R.id.bar_quality, 7);
        sViewsWithIds.put(R.id.bar_major, 8);
        sViewsWithIds.put(R.id.bar_total, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.ed_detail, 11);
        sViewsWithIds.put(R.id.tv_number, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOrderCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included binding is observed as local field 0, the id
        // that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.cn.lorrovik.tools.view.MyRatingBar) bindings[8]
            , (com.cn.lorrovik.tools.view.MyRatingBar) bindings[7]
            , (com.cn.lorrovik.tools.view.MyRatingBar) bindings[6]
            , (com.cn.lorrovik.tools.view.MyRatingBar) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of includeBar, so rebind requests from the child are
        // routed through this binding.
        setContainedBinding(this.includeBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the top bar.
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
        // Pending work in the child counts as pending here even when this binding's own flags are
        // 0.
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
        // Forwarded so the included layout follows the same lifecycle as its container.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole child changed. Setting bit 0x1 makes hasPendingBindings
            // return true, and returning true asks for a rebind; any other field id is ignored.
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
        // The flags are cleared before the child runs, so a change flagged during this pass sets
        // them again and leads to another rebind.
        ViewDataBinding.executeBindingsOn(includeBar);
    }
    /**
     * Starts as all ones; the constructor's invalidateAll resets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
