/*
 * Builds the concrete binding for activity_jubao. The constructor walks the inflated tree once
 * into a 23-slot array, which holds the root, the included top bar and the 21 views listed by id,
 * and hands them to ActivityJubaoBinding. The layout binds no variables, so a bind pass only
 * clears the dirty flags and runs the top bar's pending bindings. mDirtyFlags starts with all bits
 * set and is shared by invalidateAll, onChangeIncludeBar, hasPendingBindings and executeBindings,
 * each under synchronized(this). Bit 0x1 records a whole-object change of the top bar, and bit 0x2
 * records a full invalidation.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.BR;
import com.cn.lorrovik.R;

public class ActivityJubaoBindingImpl extends ActivityJubaoBinding {

    /**
     * Describes the includes: slot 0, the root, contains one activity_top_bar include, whose
     * binding is stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 for the root LinearLayout, 1 for the top bar, and 2 to 22 for the 21 ids
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // Maps each view id to its array slot so mapBindings can place views found by id. For
        // example, R.id.et_companyDesc goes to slot 20, which the constructor casts to EditText
        // for etCompanyDesc.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_reason1, 2);
        sViewsWithIds.put(R.id.tv_reason1, 3);
        sViewsWithIds.put(R.id.iv_reason1, 4);
        sViewsWithIds.put(R.id.ll_reason2, 5);
        sViewsWithIds.put(R.id.tv_reason2, 6);
        sViewsWithIds.put(R.id.iv_reason2, 7);
        sViewsWithIds.put(R.id.ll_reason3, 8);
        sViewsWithIds.put(R.id.tv_reason3, 9);
        sViewsWithIds.put(R.id.iv_reason3, 10);
        sViewsWithIds.put(R.id.ll_reason4, 11);
        sViewsWithIds.put(R.id.tv_reason4, 12);
        sViewsWithIds.put(R.id.iv_reason4, 13);
        sViewsWithIds.put(R.id.ll_reason5, 14);
        sViewsWithIds.put(R.id.tv_reason5, 15);
        sViewsWithIds.put(R.id.iv_reason5, 16);
        sViewsWithIds.put(R.id.tv_call_edit, 17);
        sViewsWithIds.put(R.id.rl_edlayout, 18);
        sViewsWithIds.put(R.id.scroll_view, 19);
        sViewsWithIds.put(R.id.et_companyDesc, 20);
        sViewsWithIds.put(R.id.et_count, 21);
        sViewsWithIds.put(R.id.tv_confirm, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJubaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so each cast there
        // reads a view that has already been found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityJubaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 1 is the observed field count, and the top bar is local field 0. Arguments
        // follow the superclass parameter order, not slot order, so bindings[20] comes first; the
        // two orders must stay matched.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag the layout file gave the root view.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the top bar, so that the top bar's rebind requests
        // go through this binding.
        setContainedBinding(this.includeBar);
        // Stores this binding on the root view, so a later bind on the same root returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Schedules the first bind pass, which narrows the initial all-ones flags to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them, so any pending 0x1 is dropped
                // and only the full-invalidation bit stays. The top bar is then invalidated too,
                // before a pass is scheduled.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock, then asks the top bar outside it; either
        // source of pending work gives true.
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
        // The layout has no variables, so nothing is stored and every id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included top bar works with the same lifecycle owner as this binding.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top bar, is observed; any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true; any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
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
            // The flags are cleared before any work, so a change that arrives during the pass sets
            // new bits and leads to another pass.
            mDirtyFlags = 0;
        }
        // This layout binds nothing of its own, so the pass consists only of the top bar's pending
        // bindings.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
