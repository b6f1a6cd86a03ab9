/*
 * Wires the activity_complain_submit layout to the parent class fields by walking its view tree
 * once. The public constructor calls mapBindings, which fills a nine-slot array from sIncludes and
 * sViewsWithIds. The private constructor then hands those slots to the parent and schedules the
 * first bind. A single long, mDirtyFlags, is shared by invalidateAll, hasPendingBindings, the
 * change callback and executeBindings, and each of them touches it under the instance lock. The
 * layout has no variables of its own, so a rebind only runs the top bar's bindings.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityComplainSubmitBindingImpl extends ActivityComplainSubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, holds the include of activity_top_bar, and that include's
        // binding goes into slot 1; the size 9 matches the count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {com.cn.lorrovik.R.layout.activity_top_bar});
        // Maps view ids to slots 2 to 8; for example, R.id.ed_detail lands in bindings[6], which
        // becomes edDetail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_tips, 2);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_tips, 3);
        sViewsWithIds.put(com.cn.lorrovik.R.id.recyclerview_pic, 4);
        sViewsWithIds.put(com.cn.lorrovik.R.id.scroll_view, 5);
        sViewsWithIds.put(com.cn.lorrovik.R.id.ed_detail, 6);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_number, 7);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_btn_next, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityComplainSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityComplainSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor order, not slot order: edDetail comes from slot
        // 6, while includeBar comes from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Makes the top bar send its rebind requests through this binding, so both update in one
        // pass.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the root carried for mapping, now that it has been found.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-layout bit; the included binding is invalidated on its
                // own before the rebind is requested.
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
            // The layout declares no variables, so the value is ignored and true is returned for
            // every id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar gets the same owner, so whatever it observes follows this screen's
        // lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            case com.cn.lorrovik.BR._all: {
                synchronized(this) {
                        // Bit 0x1 marks includeBar dirty, and returning true asks for a rebind;
                        // field ids other than BR._all fall through to false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the top bar's bindings run, so a change that arrives during
            // the run sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    */
}
