/*
 * Binds the identity choice layout: a root LinearLayout holding an included top bar and four views
 * found by id. mapBindings fills six slots from the static tables, the private constructor casts
 * them into the superclass fields, and invalidateAll starts a first rebind. Top bar changes arrive
 * through onFieldChange as local field 0 and set dirty bit 0x1. executeBindings clears the bits
 * and passes the work on to the top bar. hasPendingBindings reports work pending in either this
 * binding or the top bar.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityChooseIdentityBindingImpl extends ActivityChooseIdentityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the include at 1 and the four ids at 2 to 5, matching the 6
        // given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits directly under the root, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {com.cn.lorrovik.R.layout.activity_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_choose_user, 2);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_choose_user, 3);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_choose_lawyer, 4);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_choose_lawyer, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChooseIdentityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChooseIdentityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the lawyer views before the user views, so the slots read are 1, 5,
        // 3, 4 and 2, in that order.
        super(bindingComponent, root, 1
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Runs after super, so includeBar is already assigned when it is registered as a contained
        // binding.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no field; setting it alone marks the whole binding for a
                // rebind.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the top bar makes its own flags non-zero, so it rebinds together with this
        // binding.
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
        // Reached only when this binding's own flags are 0.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so the value is dropped and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar shares this binding's lifecycle owner.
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
        // Only field 0 of the top bar counts: it gives flags 0x1 and true, and any other field
        // gives false with no rebind.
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
            // Every bit is cleared whichever one was set, since there is no per-field binding work
            // here.
            mDirtyFlags = 0;
        }
        // Any pending bindings of the top bar run in this same pass.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include_bar
        flag 1 (0x2L): null
    flag mapping end*/
}
