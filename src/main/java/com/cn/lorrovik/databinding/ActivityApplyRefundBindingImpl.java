/*
 * Fills the parent binding's fields for the apply-refund layout and keeps its included top-bar
 * binding in step with it. mapBindings fills a 13-slot array: slot 0 is the root LinearLayout,
 * slot 1 the included binding, slots 2 to 12 the id-mapped views. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to includeBar, so
 * one refresh covers both. Bit 0x1 of the dirty flags records a change reported by includeBar, and
 * bit 0x2 marks a full invalidation.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityApplyRefundBindingImpl extends ActivityApplyRefundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits in the view at slot 0 (the root), is tagged activity_top_bar, goes into
        // slot 1 and is inflated from R.layout.activity_top_bar.
        sIncludes.setIncludes(0
            , new String[] {"activity_top_bar"}
            , new int[] {1}
            , new int[] {com.cn.lorrovik.R.layout.activity_top_bar});
        // Plain views start at slot 2 because slot 1 holds the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_order_type, 2);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_order_type, 3);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_consult_content, 4);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_sel_refund_reason, 5);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_refund_amount, 6);
        sViewsWithIds.put(com.cn.lorrovik.R.id.scroll_view, 7);
        sViewsWithIds.put(com.cn.lorrovik.R.id.ed_detail, 8);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_number, 9);
        sViewsWithIds.put(com.cn.lorrovik.R.id.recycler_pic, 10);
        sViewsWithIds.put(com.cn.lorrovik.R.id.recycler_video, 11);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_submit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: root, the include, and 11 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityApplyRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the included binding observed through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Must run after super has assigned includeBar; it links the child to this binding so its
        // changes reach onFieldChange with localFieldId 0.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-invalidation bit; bit 0x1 stays for changes the
                // child reports.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views refresh in the same pass.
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
        // A pending child also counts as pending here, even when this binding's own flags are
        // clear.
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
        // Passed on so the child uses the same owner for lifecycle-aware observation.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is includeBar, as registered by the constructor's field count of 1.
            case 0 :
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports a change to the child as a whole; setting 0x1 and returning true
            // asks for a rebind, while any other id is ignored.
            case 0 :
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
            // Both bits are cleared before the child runs, so a change it reports during that run
            // marks a fresh rebind.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, inside this pass, rather than waiting for its own
        // scheduled rebind.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
