/*
 * Concrete binding for activity_add_account. It fills the parent's view fields from thirteen
 * numbered slots and passes invalidation, lifecycle and rebinding on to the included top bar. The
 * public constructor has mapBindings collect the views from the root. The private constructor
 * casts each slot into its parameter position and then calls invalidateAll to schedule the first
 * rebind. mDirtyFlags is changed only inside synchronized blocks. The layout declares no
 * variables, so a rebind amounts to clearing that mask and running the top bar's pending bindings.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityAddAccountBindingImpl extends ActivityAddAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are thirteen slots. Slot 0 is the root LinearLayout, which includes
        // activity_top_bar into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"activity_top_bar"}, new int[]{1}, new int[]{R.layout.activity_top_bar});
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 2 to 12 in layout order. For example, et_name lands in slot 6
        // and et_pay_acc in slot 9.
        sViewsWithIds.put(R.id.linear_wx, 2);
        sViewsWithIds.put(R.id.iv_pay_type_wx, 3);
        sViewsWithIds.put(R.id.linear_zfb, 4);
        sViewsWithIds.put(R.id.iv_pay_type_zfb, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.linear_pay_account, 7);
        sViewsWithIds.put(R.id.tv_pay_account, 8);
        sViewsWithIds.put(R.id.et_pay_acc, 9);
        sViewsWithIds.put(R.id.tv_pay_wx, 10);
        sViewsWithIds.put(R.id.iv_check, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts nonzero, so a new binding reports pending work. Bit 0x1 is a top bar change and 0x2
     * is a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityAddAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters. Slot 6 (et_name) goes
        // first, slot 9 (et_pay_acc) second and the top bar in slot 1 third. The 1 is the single
        // observed field.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[9]
                , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
        );
        // Registers the top bar as a child binding of this one.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after the root has been captured in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, replacing any pending 0x1 bit, since a full rebind covers it.
            mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so that the included bar observes with the same lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending here, even when this mask is zero.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, but every id is still reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the top bar. No other local ids exist, so everything else returns
                // false.
                return onChangeIncludeBar(((com.cn.lorrovik.databinding.ActivityTopBarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared first, so a change reported while the bar runs sets its bit
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
}
