/*
 * Binds the chat settings layout: a root LinearLayout holding an included top bar and seven views
 * found by id. mapBindings fills nine slots using the static tables. The private constructor casts
 * those slots into the superclass fields, and invalidateAll then marks the binding dirty and
 * requests a rebind. When the top bar reports field 0, onFieldChange sets dirty bit 0x1.
 * executeBindings clears all bits and runs the top bar's pending bindings, and every method that
 * touches mDirtyFlags holds the instance lock while doing so.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityChatSetBindingImpl extends ActivityChatSetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the top bar include at 1 and the seven ids at 2 to 8,
        // matching the 9 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Only the root, at slot 0, has an include, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {com.cn.lorrovik.R.layout.activity_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_user_head, 2);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_user_name, 3);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_company_name, 4);
        sViewsWithIds.put(com.cn.lorrovik.R.id.s_n1, 5);
        sViewsWithIds.put(com.cn.lorrovik.R.id.sw_zhiding, 6);
        sViewsWithIds.put(com.cn.lorrovik.R.id.sw_blacklist, 7);
        sViewsWithIds.put(com.cn.lorrovik.R.id.ll_jubao, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChatSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built by mapBindings before the private constructor runs and reads
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChatSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: llJubao is the third
        // view argument but reads slot 8, and sN1 reads slot 5. The 1 means only the top bar is
        // observed.
        super(bindingComponent, root, 1
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and invalidates the top bar, so the first rebind covers both bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier 0x1 bit; this is harmless because
                // executeBindings ignores which bit is set.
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
        // A pending top bar keeps this true even when mDirtyFlags is 0.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout: the argument is unused and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner makes the top bar observe under the same lifecycle as this binding.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    // Local field 0 is the included top bar binding
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // Example: field 0 from the top bar turns flags 0x0 into 0x1 and returns true, while field
        // 3 leaves the flags alone and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags and runs the pending bindings of the included top bar
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the top bar is bound, so a change that arrives meanwhile sets a new
            // bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include_bar
        flag 1 (0x2L): null
    flag mapping end*/
}
