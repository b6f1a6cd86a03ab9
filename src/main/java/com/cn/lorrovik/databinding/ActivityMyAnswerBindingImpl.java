/*
 * Maps an inflated layout into a root LinearLayout, an included top-bar binding and three views
 * found by id: a tab row, a SlidingTabLayout and a ViewPager. The layout declares no variables of
 * its own, so invalidation, the lifecycle owner, pending checks and execution are all passed on to
 * includeBar. One dirty-flag word records pending work. A full invalidation sets 0x2, a change
 * reported by the include sets 0x1, and executeBindings clears the word under the same lock before
 * running the include's bindings.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityMyAnswerBindingImpl extends ActivityMyAnswerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 slots are the root (0), the include (1) and the three id views (2 to 4). The
        // include is registered under root index 0, so mapBindings puts the top bar's binding into
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // These views are found by resource id rather than by tag, and each goes to a fixed slot
        // that the private constructor then casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tab, 2);
        sViewsWithIds.put(R.id.sli_tab, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 5-element array that the private constructor
        // reads by exact slot position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. It matches the single include that onFieldChange routes to
        // onChangeIncludeBar.
        super(bindingComponent, root, 1
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.cn.lorrovik.tools.view.SlidingTabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Links the top bar to this binding, so a rebind it requests is handed up here and both
        // update in one pass.
        setContainedBinding(includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout once mapBindings has read it; setRootTag then stores
        // this binding on root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run after includeBar is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced; either way the word
                // stays nonzero until executeBindings.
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
        // Own flags may be clear while the top bar still has work, so both are checked.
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
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after invalidateAll the word is 0x2, and a change with fieldId 0
                    // makes it 0x3. Any other fieldId leaves the word alone and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before delegating, so a change reported during the include's pass sets a
            // fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
