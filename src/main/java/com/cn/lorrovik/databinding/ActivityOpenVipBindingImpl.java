/*
 * Binds the open-VIP activity layout to typed view references without any data expressions. A
 * static table maps each view id to a slot in the array that ViewDataBinding.mapBindings fills
 * from the inflated tree. The private constructor casts those slots into the superclass
 * constructor, keeps the root RelativeLayout from slot 0, and tags the root so the binding can be
 * found from it. Rebinding state is one dirty-flag long guarded by this object's monitor:
 * invalidateAll raises it, hasPendingBindings reads it, and executeBindings clears it, with no
 * views to update.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityOpenVipBindingImpl extends ActivityOpenVipBinding {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, and slot 0 is reserved for
        // the root, so the ids take slots 1 to 35. For example, R.id.tv_open_vip maps to 35 and
        // reaches the superclass as the TextView cast from bindings[35].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_bar, 1);
        sViewsWithIds.put(R.id.relative_bar, 2);
        sViewsWithIds.put(R.id.relative_top_left, 3);
        sViewsWithIds.put(R.id.iv_top_left, 4);
        sViewsWithIds.put(R.id.tv_top_title, 5);
        sViewsWithIds.put(R.id.relative_top_right, 6);
        sViewsWithIds.put(R.id.tv_top_right, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.iv_lawyer_img, 9);
        sViewsWithIds.put(R.id.tv_lawyer_name, 10);
        sViewsWithIds.put(R.id.tv_open_time, 11);
        sViewsWithIds.put(R.id.tv_vip_status, 12);
        sViewsWithIds.put(R.id.tv_end_time, 13);
        sViewsWithIds.put(R.id.linear_lawyer_power, 14);
        sViewsWithIds.put(R.id.recycler_vip_power, 15);
        sViewsWithIds.put(R.id.linear_lawyer_power1, 16);
        sViewsWithIds.put(R.id.linear_lawyer_power2, 17);
        sViewsWithIds.put(R.id.linear_lawyer_power5, 18);
        sViewsWithIds.put(R.id.linear_lawyer_power7, 19);
        sViewsWithIds.put(R.id.linear_lawyer_power3, 20);
        sViewsWithIds.put(R.id.linear_lawyer_power4, 21);
        sViewsWithIds.put(R.id.linear_lawyer_power12, 22);
        sViewsWithIds.put(R.id.linear_vip_card, 23);
        sViewsWithIds.put(R.id.tv_price1, 24);
        sViewsWithIds.put(R.id.tv_price_type1, 25);
        sViewsWithIds.put(R.id.tv_original_price, 26);
        sViewsWithIds.put(R.id.relative_invite, 27);
        sViewsWithIds.put(R.id.tv_invite_num, 28);
        sViewsWithIds.put(R.id.iv_check, 29);
        sViewsWithIds.put(R.id.tv_agreement, 30);
        sViewsWithIds.put(R.id.iv_b, 31);
        sViewsWithIds.put(R.id.ll_bottom, 32);
        sViewsWithIds.put(R.id.tv_price, 33);
        sViewsWithIds.put(R.id.tv_price_type, 34);
        sViewsWithIds.put(R.id.tv_open_vip, 35);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOpenVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array size: the root at 0 plus the 35 id slots, so it has to grow whenever an
        // id is added to the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityOpenVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // has no work. The casts are positional, so each slot must line up with the superclass
        // constructor parameter for the same view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.flyco.roundview.RoundLinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout's marker tag from the root view before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty flags at 0x1, so hasPendingBindings returns true until executeBindings() clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses; requestRebind then schedules
                // executeBindings instead of running it inline.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true comes back for any id
        // and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset, because there are no binding expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
