/*
 * Binds the refund-detail layout's views to typed fields and keeps the embedded top-bar binding in
 * step with this one. The two static tables tell mapBindings where each view goes in the array it
 * builds: slot 0 is the root LinearLayout, slot 1 the included activity_top_bar binding, and slots
 * 2 to 26 the views found by id. The private constructor passes those slots to the superclass,
 * registers the top bar as a contained binding and then marks everything dirty. Invalidation,
 * pending-binding checks, the lifecycle owner and execution are each forwarded to the top bar,
 * since executeBindings does no work here beyond running the top bar's bindings.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityRefundDetailBindingImpl extends ActivityRefundDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the total slot count: the root, the one include and the 25 id-mapped views. It
        // must match the size that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The activity_top_bar include sits under the root (index 0) and is placed in slot 1,
        // which is the slot the constructor casts to ActivityTopBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // Each entry maps a view id to its slot in the bindings array, and the constructor's casts
        // use these same indexes; for example, R.id.tv_refund_status is slot 4 and reaches the
        // superclass as a TextView from bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_order_type, 2);
        sViewsWithIds.put(R.id.tv_order_type, 3);
        sViewsWithIds.put(R.id.tv_refund_status, 4);
        sViewsWithIds.put(R.id.tv_order_number, 5);
        sViewsWithIds.put(R.id.tv_create_date1, 6);
        sViewsWithIds.put(R.id.linear_pay_type, 7);
        sViewsWithIds.put(R.id.tv_pay_type, 8);
        sViewsWithIds.put(R.id.tv_pay_amount, 9);
        sViewsWithIds.put(R.id.linear_actual_amount, 10);
        sViewsWithIds.put(R.id.tv_actual_amount, 11);
        sViewsWithIds.put(R.id.tv_field, 12);
        sViewsWithIds.put(R.id.tv_consult_content, 13);
        sViewsWithIds.put(R.id.linear_order_img, 14);
        sViewsWithIds.put(R.id.recycler_order_img, 15);
        sViewsWithIds.put(R.id.linear_refund_amount, 16);
        sViewsWithIds.put(R.id.tv_refund_amount, 17);
        sViewsWithIds.put(R.id.linear_refund_reason, 18);
        sViewsWithIds.put(R.id.tv_refund_reason, 19);
        sViewsWithIds.put(R.id.linear_refund_desc, 20);
        sViewsWithIds.put(R.id.tv_refund_desc, 21);
        sViewsWithIds.put(R.id.linear_img, 22);
        sViewsWithIds.put(R.id.recycler_img, 23);
        sViewsWithIds.put(R.id.linear_video, 24);
        sViewsWithIds.put(R.id.recycler_video, 25);
        sViewsWithIds.put(R.id.tv_create_date, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 27-slot array using the two tables above, then hands
     * that array to the private constructor.
     */
    public ActivityRefundDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the superclass constructor's parameter order, while each index comes
     * from the tables above, so the slot numbers appear out of sequence.
     */
    private ActivityRefundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. Only the included top bar counts, and it is
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the top bar as a child of this binding; the library uses that link to route
        // the child's rebind requests through this one.
        setContainedBinding(includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    /**
     * A change with fieldId 0 sets bit 0 and returns true to request a rebind. Other field ids are
     * ignored and return false.
     */
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
