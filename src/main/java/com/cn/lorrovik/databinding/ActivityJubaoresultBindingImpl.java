/*
 * Builds the concrete binding for activity_jubaoresult. The constructor maps the inflated tree
 * once into an 8-slot array and passes bar and the six text views up to
 * ActivityJubaoresultBinding. The layout has no variables, so a bind pass only clears mDirtyFlags
 * and runs bar's pending bindings. mDirtyFlags starts with all bits set and is read or written
 * under synchronized(this) by invalidateAll, onChangeBar, hasPendingBindings and executeBindings.
 * Bit 0x1 marks a whole-object change of bar, and bit 0x2 marks a full invalidation.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.BR;
import com.cn.lorrovik.R;

public class ActivityJubaoresultBindingImpl extends ActivityJubaoresultBinding {

    /**
     * Slot 0, the root, holds one activity_top_bar include, whose binding goes to slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 for the root LinearLayout, 1 for the top bar, and 2 to 7 for the six text
        // views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // For example, R.id.createDate goes to slot 5, and the constructor casts bindings[5] to
        // TextView for createDate.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reportUserId, 2);
        sViewsWithIds.put(R.id.reportComment, 3);
        sViewsWithIds.put(R.id.reason, 4);
        sViewsWithIds.put(R.id.createDate, 5);
        sViewsWithIds.put(R.id.dealResult, 6);
        sViewsWithIds.put(R.id.dealComment, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJubaoresultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 8 slots before the casts in the private constructor read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityJubaoresultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (bar, createDate, dealComment, dealResult, reason,
        // reportComment, reportUserId), so the slots appear as 1, 5, 7, 6, 4, 3, 2. The leading 1
        // is the observed field count.
        super(bindingComponent, root, 1
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag the layout file put on the root view.
        this.mboundView0.setTag(null);
        // Routes rebind requests from bar through this binding.
        setContainedBinding(this.bar);
        // Stores this binding on the root, so bind on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, dropping any pending 0x1, then invalidates bar and schedules a
                // pass.
                mDirtyFlags = 0x2L;
        }
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding is pending if any of its own bits is set or if bar reports pending work;
        // bar is asked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, bar, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding Bar, int fieldId) {
        // Only BR._all sets 0x1 and returns true, which asks for a rebind; other field ids change
        // nothing.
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
            // Clearing first lets a change during the pass set fresh bits and trigger another
            // pass.
            mDirtyFlags = 0;
        }
        // The only work in the pass is bar's pending bindings.
        executeBindingsOn(bar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): null
    flag mapping end*/
}
