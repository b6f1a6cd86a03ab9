/*
 * Concrete binding for activity_company_auth. Its constructor maps the inflated tree into an
 * 18-slot array, builds the included top bar binding in slot 1, and registers that binding as
 * contained. After that, invalidation, the pending check, the lifecycle owner and execution all
 * pass on to includeBar. This layout has no variables of its own. The only change it observes is
 * field 0, the included binding, which sets bit 0 of mDirtyFlags, and executeBindings clears the
 * flags and then runs the child's pending bindings.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityCompanyAuthBindingImpl extends ActivityCompanyAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the number of binding slots. The include set for slot 0, the root, places
        // activity_top_bar at slot 1, so mapBindings builds an ActivityTopBarBinding there instead
        // of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {com.cn.lorrovik.R.layout.activity_top_bar});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 2 to 17. For example, R.id.tv_next maps to 17, so bindings[17]
        // becomes tvNext.
        sViewsWithIds.put(R.id.tv_user_type, 2);
        sViewsWithIds.put(R.id.linear_company, 3);
        sViewsWithIds.put(R.id.tv_company_name, 4);
        sViewsWithIds.put(R.id.et_post, 5);
        sViewsWithIds.put(R.id.et_registered_capital, 6);
        sViewsWithIds.put(R.id.et_staff_num, 7);
        sViewsWithIds.put(R.id.linear_create_date, 8);
        sViewsWithIds.put(R.id.et_create_data, 9);
        sViewsWithIds.put(R.id.linear_company_address, 10);
        sViewsWithIds.put(R.id.tv_company_address, 11);
        sViewsWithIds.put(R.id.et_address_info, 12);
        sViewsWithIds.put(R.id.et_business_email, 13);
        sViewsWithIds.put(R.id.et_business_web, 14);
        sViewsWithIds.put(R.id.recyclerview_company_url, 15);
        sViewsWithIds.put(R.id.rv_list_video, 16);
        sViewsWithIds.put(R.id.tv_next, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0 (0x1L): include bar changed, bit 1 (0x2L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCompanyAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must equal 18 so that every slot number used in sIncludes and sViewsWithIds
        // fits in the array: one root, one include and sixteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because includeBar is the only observed field. It is field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            );
        // Makes this binding the container of includeBar, so rebinds that the child requests are
        // routed through this binding's rebind pass.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root that mapBindings relied on, before setRootTag links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, replacing the all-ones starting value with the single
                // "invalidate all" bit.
                mDirtyFlags = 0x2L;
        }
        // The included bar is invalidated as well, so both layouts get a full rebind on the next
        // pass.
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
        // Bindings still pending in the top bar count as pending here, even when this binding's
        // own flags are zero.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every id is reported as accepted and the
        // value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the top bar so that both bindings follow the same lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is includeBar, as set up by the local field count of 1. Any other id is reported
        // as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // Only field id 0 is treated as a change. A true result lets the base class schedule a
        // rebind, and any other id returns false and changes no flags.
        if (fieldId == 0) {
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
            // The flags are cleared before includeBar is handed to executeBindingsOn.
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings during this pass, so a single rebind covers both
        // layouts.
        ViewDataBinding.executeBindingsOn(includeBar);
    }
}
