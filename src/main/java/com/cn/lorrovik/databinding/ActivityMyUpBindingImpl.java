/*
 * Binds a layout whose root LinearLayout holds an included top bar, a tab container, a sliding tab
 * strip and a ViewPager, with no expressions of its own. The constructor maps the view tree into
 * five slots, hands the typed views to the parent class and links the included bar as a child
 * binding. A long bitmask, read and written while synchronized on this, tracks pending work: 0x2
 * means everything is stale and 0x1 means the included bar reported a change. Invalidation,
 * pending checks, execution and the lifecycle owner are all passed on to the included bar so both
 * rebind together.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMyUpBindingImpl extends ActivityMyUpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Under the root in slot 0, the include tagged activity_top_bar goes to slot 1 and is
        // inflated from that layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {com.cn.lorrovik.R.layout.activity_top_bar});
        // Views that have ids but no expressions get fixed slots 2 to 4, which makes five slots in
        // all counting the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.lorrovik.R.id.ll_tab, 2);
        sViewsWithIds.put(com.cn.lorrovik.R.id.sli_tab, 3);
        sViewsWithIds.put(com.cn.lorrovik.R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included bar, observed as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1], (android.widget.LinearLayout) bindings[2]
            , (com.cn.lorrovik.tools.view.SlidingTabLayout) bindings[3], (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Makes this binding the container of the included bar; super() has already stored
        // includeBar, so it is set here before invalidateAll uses it.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-refresh bit 0x2; the field
                // initializer has already run, since it executes right after super() returns.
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
        // The included bar counts as pending too, so a caller waiting on this binding also waits
        // for the bar.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // runs the pending bindings of the included top bar
        ViewDataBinding.executeBindingsOn(includeBar);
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
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding includeBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the id data binding uses for a change to the whole object; it sets bit
            // 0x1 and returns true so a rebind follows, while any other field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
