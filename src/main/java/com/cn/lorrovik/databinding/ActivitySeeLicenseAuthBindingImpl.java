/*
 * Supplies the concrete binding for the license-auth screen. Two static tables tell
 * ViewDataBinding.mapBindings which slot of the bindings array holds the root, the included top
 * bar and each view with an id. The private constructor then passes those slots to the parent's
 * fields. The layout has no variables, so binding work is only a dirty bitmask plus forwarding
 * invalidation, pending checks, the lifecycle owner and executeBindings to includeBar.
 * Construction ends with invalidateAll, which schedules the first pass.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivitySeeLicenseAuthBindingImpl extends ActivitySeeLicenseAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count is 35: index 0 is the root, 1 is the included bar, and 2 to 34 are the
        // views with ids below. It must match the count passed to mapBindings and exceed every
        // index used.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Declares that the root (slot 0) includes layout activity_top_bar, and that its binding
        // goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // Maps each resource id to its slot. For example, mapBindings places the view with
        // R.id.iv_license in bindings[5], which the constructor then casts and passes as
        // ivLicense.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.nestscroll, 3);
        sViewsWithIds.put(R.id.ll_license, 4);
        sViewsWithIds.put(R.id.iv_license, 5);
        sViewsWithIds.put(R.id.ll_business_name, 6);
        sViewsWithIds.put(R.id.tv_business_name, 7);
        sViewsWithIds.put(R.id.ll_name, 8);
        sViewsWithIds.put(R.id.tv_business_code, 9);
        sViewsWithIds.put(R.id.ll_id, 10);
        sViewsWithIds.put(R.id.tv_legal_name, 11);
        sViewsWithIds.put(R.id.ll_industry, 12);
        sViewsWithIds.put(R.id.tv_industry, 13);
        sViewsWithIds.put(R.id.ll_registered_capital, 14);
        sViewsWithIds.put(R.id.tv_registered_capital, 15);
        sViewsWithIds.put(R.id.ll_staff_num, 16);
        sViewsWithIds.put(R.id.tv_staff_num, 17);
        sViewsWithIds.put(R.id.ll_create_date, 18);
        sViewsWithIds.put(R.id.tv_create_date, 19);
        sViewsWithIds.put(R.id.ll_address, 20);
        sViewsWithIds.put(R.id.tv_address, 21);
        sViewsWithIds.put(R.id.ll_address_info, 22);
        sViewsWithIds.put(R.id.tv_address_info, 23);
        sViewsWithIds.put(R.id.ll_mail, 24);
        sViewsWithIds.put(R.id.tv_mail, 25);
        sViewsWithIds.put(R.id.ll_web, 26);
        sViewsWithIds.put(R.id.tv_web, 27);
        sViewsWithIds.put(R.id.linear_company_img, 28);
        sViewsWithIds.put(R.id.recycler_img, 29);
        sViewsWithIds.put(R.id.linear_company_video, 30);
        sViewsWithIds.put(R.id.recycler_video, 31);
        sViewsWithIds.put(R.id.tv_btn_again_auth, 32);
        sViewsWithIds.put(R.id.tv3, 33);
        sViewsWithIds.put(R.id.linear_info, 34);
    }
    /**
     * Dirty bitmask: 0x1 means includeBar reported a change, and 0x2 means a full invalidation.
     * Starting at -1L sets every bit, so the binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySeeLicenseAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once. mapBindings returns an Object[35] filled according to sIncludes and
        // sViewsWithIds, and hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivitySeeLicenseAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, which onFieldChange routes to
        // includeBar. The casts follow the parent constructor's parameter order, not slot order,
        // so a table entry changed without its matching cast assigns the wrong view.
        super(bindingComponent, root, 1
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            );
        // Links includeBar to this binding so a rebind the top bar requests is routed through this
        // binding.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings identify slot 0. setRootTag then tags root with this
        // binding so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidation replaces any earlier 0x1 bit,
                // because includeBar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        // Schedules executePendingBindings instead of running it here, so repeated invalidations
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also reports pending work when only the top bar is stale, so executePendingBindings
            // is not skipped while includeBar still needs binding.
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
        // The layout declares no variables. Any variableId returns true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so observers inside the top bar follow the same lifecycle as this
        // screen.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 given to super. Any other id returns
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // field id 0 stands for all fields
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
            // Clears the flags under the lock before doing the work, so a change that arrives
            // during the pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to apply; it runs the top bar's pending bindings so
        // both update in one pass.
        ViewDataBinding.executeBindingsOn(includeBar);
    }
}
