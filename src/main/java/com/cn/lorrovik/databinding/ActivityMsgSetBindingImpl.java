/*
 * Binds the activity_msg_set view tree, a root holding the included top bar and one switch, and
 * keeps the top bar binding in step with it. The constructor maps three slots, registers the top
 * bar as observed field 0 and invalidates. From then on, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding first and the top bar second.
 * onFieldChange turns a whole-binding change of the top bar into dirty bit 0x1.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMsgSetBindingImpl extends ActivityMsgSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: the root at 0, the top bar include at 1 and the switch s_n1 at 2. The same
        // count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the view that contains the include, here the root. The include lands in slot
        // 1 as an ActivityTopBarBinding for the activity_top_bar layout.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {com.cn.lorrovik.R.layout.activity_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cn.lorrovik.R.id.s_n1, 2);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMsgSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMsgSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, includeBar, which local field id 0 in onFieldChange refers
        // to.
        super(bindingComponent, root, 1
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.Switch) bindings[2]
            );
        // This must come after super, which sets includeBar. It makes top bar changes arrive at
        // onFieldChange as local field 0.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mask goes from all ones to 0x2, and the top bar is invalidated too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is folded into the full
                // invalidation.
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
        // A dirty top bar alone is enough to report pending work.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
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
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // Only fieldId 0, the whole included binding, is acted on. For example, a mask of 0
        // becomes 0x1, and returning true tells the base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id reports success without anything being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the child pass, so a change flagged meanwhile sets a new
            // bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // The pass consists only of running the top bar's pending bindings.
        ViewDataBinding.executeBindingsOn(includeBar);
    }
}
