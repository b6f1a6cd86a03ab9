/*
 * Binds the social-number screen layout to its views. The static tables tell mapBindings which
 * view goes into which slot of a 23-entry array, and the private constructor passes those slots to
 * the superclass fields. No variables exist, so the only state is mDirtyFlags plus the included
 * top bar binding, and invalidation, pending checks, the lifecycle owner and each bind pass are
 * all forwarded to that binding. The constructor ends with invalidateAll so the first pass runs
 * executeBindings, which clears the flags and then executes the top bar.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivitySocialNumBindingImpl extends ActivitySocialNumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the included top bar and slots 2 to 22 are the id-mapped
        // views, which is why 23 appears here and in mapBindings. setIncludes places one
        // activity_top_bar include under the root (index 0) and puts its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {com.cn.lorrovik.R.layout.activity_top_bar});
        // Keys are view ids and values are slot indexes; for example, the view with id tv_save is
        // stored in bindings[22] and cast to TextView in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.et_dy_num, 4);
        sViewsWithIds.put(R.id.iv_add_img_dy, 5);
        sViewsWithIds.put(R.id.recyclerview_pic_dy, 6);
        sViewsWithIds.put(R.id.et_ks_num, 7);
        sViewsWithIds.put(R.id.iv_add_img_ks, 8);
        sViewsWithIds.put(R.id.recyclerview_pic_ks, 9);
        sViewsWithIds.put(R.id.et_wb_num, 10);
        sViewsWithIds.put(R.id.iv_add_img_wb, 11);
        sViewsWithIds.put(R.id.recyclerview_pic_wb, 12);
        sViewsWithIds.put(R.id.et_sp_num, 13);
        sViewsWithIds.put(R.id.iv_add_img_sp, 14);
        sViewsWithIds.put(R.id.recyclerview_pic_sp, 15);
        sViewsWithIds.put(R.id.et_public_num, 16);
        sViewsWithIds.put(R.id.iv_add_img_wx, 17);
        sViewsWithIds.put(R.id.recyclerview_pic_wx, 18);
        sViewsWithIds.put(R.id.et_other_num, 19);
        sViewsWithIds.put(R.id.iv_add_img_other, 20);
        sViewsWithIds.put(R.id.recyclerview_pic_other, 21);
        sViewsWithIds.put(R.id.tv_save, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySocialNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySocialNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which covers only the top bar; onFieldChange handles it as
        // localFieldId 0. Arguments follow the superclass parameter order, not slot order, so slot
        // 4 comes first and slot 2 comes last.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The top bar is marked as contained before invalidateAll, so its rebind requests are
        // routed through this binding instead of scheduling a pass of its own.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's layout tag was cleared just above, and setRootTag now records this binding on
        // the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value, so right after
                // construction the flags are exactly 0x2 until the top bar reports a change.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // If this binding has nothing pending, the answer comes from the top bar, so work
            // pending only there still counts.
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
        // No variable fields exist, so nothing is stored and every call returns true.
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
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags of 0x2 after construction become 0x3. Returning true is what
                    // makes the library request a rebind, while any other field id returns false
                    // and requests none.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the top bar runs, so a change signalled during that run
            // sets a bit again and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
        flag mapping end*/
}
