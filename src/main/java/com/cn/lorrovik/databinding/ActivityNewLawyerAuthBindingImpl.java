/*
 * Binds the thirty views of the lawyer authentication layout to the fields of
 * ActivityNewLawyerAuthBinding. mapBindings walks the inflated tree into a 31-slot array, and the
 * private constructor casts each slot and passes them in the superclass's alphabetical parameter
 * order. Nothing is bound by expression, so the rebind cycle only moves mDirtyFlags: invalidateAll
 * sets it to 0x1 and requests a pass, and executeBindings sets it back to 0. hasPendingBindings
 * reads the flag under the same lock as both of them.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.lorrovik.R;

public class ActivityNewLawyerAuthBindingImpl extends ActivityNewLawyerAuthBinding  {

    /**
     * Null: there are no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirty ids take slots 1 to 30 in the order listed. Slot 0 is the root, so mapBindings gets 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_bar, 1);
        sViewsWithIds.put(R.id.relative_bar, 2);
        sViewsWithIds.put(R.id.relative_top_left, 3);
        sViewsWithIds.put(R.id.iv_top_left, 4);
        sViewsWithIds.put(R.id.tv_top_title, 5);
        sViewsWithIds.put(R.id.relative_top_right, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.iv_lawyer_preview, 8);
        sViewsWithIds.put(R.id.new_nest_scroll, 9);
        sViewsWithIds.put(R.id.linear_tips, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
        sViewsWithIds.put(R.id.linear_status, 12);
        sViewsWithIds.put(R.id.tv_reason, 13);
        sViewsWithIds.put(R.id.iv_lawyer_head, 14);
        sViewsWithIds.put(R.id.et_name, 15);
        sViewsWithIds.put(R.id.tv_lawyer_type, 16);
        sViewsWithIds.put(R.id.tv_lawyer_cert_title, 17);
        sViewsWithIds.put(R.id.recyclerview_cert, 18);
        sViewsWithIds.put(R.id.et_cert_id, 19);
        sViewsWithIds.put(R.id.tv_cert_id_must, 20);
        sViewsWithIds.put(R.id.linear_address, 21);
        sViewsWithIds.put(R.id.tv_address, 22);
        sViewsWithIds.put(R.id.linear_company, 23);
        sViewsWithIds.put(R.id.tv_company_name, 24);
        sViewsWithIds.put(R.id.linear_be_discount, 25);
        sViewsWithIds.put(R.id.tv_be_discount, 26);
        sViewsWithIds.put(R.id.ll_bottom, 27);
        sViewsWithIds.put(R.id.iv_check, 28);
        sViewsWithIds.put(R.id.tv_auth_lawyer_privacy, 29);
        sViewsWithIds.put(R.id.tv_submit, 30);
    }
    /**
     * Slot 0, the RelativeLayout at the root of the inflated tree.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNewLawyerAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityNewLawyerAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are listed by parameter name, so slot numbers jump around. The list starts
        // with slots 19, 15 and 28 (et_cert_id, et_name, iv_check) and ends with slot 5
        // (tv_top_title). Slot 12 is cast to RoundLinearLayout and slot 14 to CircleImageView, so
        // the views with those ids must have those classes.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (com.flyco.roundview.RoundLinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root view's tag now that mapping is finished.
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag so it can be retrieved from that view later.
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and queues the first rebind, so hasPendingBindings is true until
        // it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the instance lock with hasPendingBindings and executeBindings, so the flag is
        // read and written consistently across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId; variable is never read or stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed, so false is returned and no rebind is
     * queued.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass. No view property is set, so the views keep what the
     * layout and other code give them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
