/*
 * Concrete binding for activity_add_ask. It fills the parent's view fields from sixteen numbered
 * slots and passes invalidation, lifecycle and rebinding on to the included top bar. The public
 * constructor has mapBindings walk the root into the slot array. The private constructor casts
 * each slot into its alphabetical parameter position and then calls invalidateAll, which schedules
 * the first rebind. mDirtyFlags is read and written only under synchronized(this). No variables
 * are declared, so executeBindings only clears the mask and runs the top bar's pending work.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityAddAskBindingImpl extends ActivityAddAskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are sixteen slots. Slot 0 is the root LinearLayout, which includes
        // activity_top_bar into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"activity_top_bar"}, new int[]{1}, new int[]{R.layout.activity_top_bar});
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 2 to 15 in layout order, for example ed_detail in 6 and
        // tv_btn_next in 15.
        sViewsWithIds.put(R.id.linear_tips, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.tv_sel_type, 4);
        sViewsWithIds.put(R.id.nest_scroll_view, 5);
        sViewsWithIds.put(R.id.ed_detail, 6);
        sViewsWithIds.put(R.id.tv_number, 7);
        sViewsWithIds.put(R.id.iv_add_img, 8);
        sViewsWithIds.put(R.id.recyclerview_pic, 9);
        sViewsWithIds.put(R.id.s_n1, 10);
        sViewsWithIds.put(R.id.recycler_ask_fee, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.iv_check, 13);
        sViewsWithIds.put(R.id.tv_xieyi_1, 14);
        sViewsWithIds.put(R.id.tv_btn_next, 15);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts nonzero, so a new binding is pending. Bit 0x1 marks a top bar change and 0x2 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityAddAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters. Slot 6 (ed_detail)
        // goes first, slot 1 (the top bar) second and slot 15 (tv_btn_next) eleventh. The 1 is the
        // single observed field.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[6]
                , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.Switch) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
        );
        // Makes the top bar a child binding of this one.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once slot 0 holds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x2, discarding a pending 0x1 bit because a full rebind covers that change.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that the included bar observes under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this mask is nonzero or if the top bar still has work. Returns false
        // only when both are clear.
        synchronized (this) {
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
        // This layout declares no variables, but every id is still reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the top bar. Every other local id returns false.
                return onChangeIncludeBar(((com.cn.lorrovik.databinding.ActivityTopBarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Other field ids leave the mask unchanged.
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
        // The mask is cleared before the bar runs, so a change reported during that run sets its
        // bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
}
