/*
 * Concrete binding for the free consult layout. It also owns the binding of its included top bar
 * and forwards each rebind step to it. mapBindings walks the root once: it uses sIncludes to
 * create the included binding at slot 1 and sViewsWithIds to place the other views at slots 2 to
 * 19, and the private constructor casts those slots into the parent fields. Rebinding, pending
 * checks, invalidation and lifecycle owner changes are applied to this binding and then to
 * includeBar. A change reported by includeBar sets bit 0x1 in mDirtyFlags.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityFreeConsultBindingImpl extends ActivityFreeConsultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The value 20 is the slot count, the same value passed to mapBindings. setIncludes
        // attaches to slot 0, the root, the layout named activity_top_bar, which is placed in slot
        // 1 and inflated from R.layout.activity_top_bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0
            , new String[] {"activity_top_bar"}
            , new int[] {1}
            , new int[] {R.layout.activity_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1 holds the included top bar.
        sViewsWithIds.put(R.id.linear_tips, 2);
        sViewsWithIds.put(R.id.linear_sel_type, 3);
        sViewsWithIds.put(R.id.tv_sel_type, 4);
        sViewsWithIds.put(R.id.tv_area, 5);
        sViewsWithIds.put(R.id.et_target_fee, 6);
        sViewsWithIds.put(R.id.et_remark, 7);
        sViewsWithIds.put(R.id.nest_scroll_view, 8);
        sViewsWithIds.put(R.id.ed_detail, 9);
        sViewsWithIds.put(R.id.tv_number, 10);
        sViewsWithIds.put(R.id.iv_add_img, 11);
        sViewsWithIds.put(R.id.recyclerview_pic, 12);
        sViewsWithIds.put(R.id.iv_add_voice, 13);
        sViewsWithIds.put(R.id.recyclerview_voice, 14);
        sViewsWithIds.put(R.id.iv_add_learn_law_video, 15);
        sViewsWithIds.put(R.id.recyclerview_video, 16);
        sViewsWithIds.put(R.id.tv_tips, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.tv_btn_next, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFreeConsultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings[1] in the returned array is the ActivityTopBarBinding built from sIncludes, not
        // a View.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFreeConsultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers includeBar, which onFieldChange reports as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        // Makes this binding the container of includeBar, so the included layout's rebinds run as
        // part of this binding's rebinds rather than separately.
        setContainedBinding(includeBar);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, invalidates includeBar as well, and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Runs after the flags are cleared, so any pending work in the included binding is done in
        // this same pass.
        ViewDataBinding.executeBindingsOn(includeBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here even when this binding's own
        // flags are zero.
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. If onChangeIncludeBar also sets bit 0x1, the
                // value becomes 0x3 until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        // includeBar is invalidated before requestRebind, so the next pass refreshes both layouts.
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        // Any other localFieldId is not tracked and reports no change.
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            // field 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                        // Returning true tells the base class the change was accepted and that a
                        // rebind is due.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other fieldId values from the included binding leave the flags unchanged.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows the same
        // lifecycle as this binding.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
