/*
 * Binds the invite screen's layout. It maps the inflated view tree into a fixed array of 30 slots,
 * hands the typed views to the superclass fields, and nests the top bar include as a child
 * binding. The layout has no variables, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only tracks whether the include or a full refresh is
 * pending. The actual work is passed on to the include. The constructor must register includeBar
 * before invalidateAll runs, because invalidateAll and every later method call into it.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cn.lorrovik.R;

public class ActivityInviteBindingImpl extends ActivityInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 30 counts the root (slot 0), the include (slot 1) and the 28 id-mapped views in slots 2
        // through 29. It must equal the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The include hangs under the view in slot 0 and is placed in slot 1 as an
        // activity_top_bar binding.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // Maps each view id to its array slot so mapBindings can place the views it finds. The
        // bindings[] indexes in the private constructor refer to these slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.iv_invite_banner, 4);
        sViewsWithIds.put(R.id.tv_invite_title, 5);
        sViewsWithIds.put(R.id.tv_invite_info, 6);
        sViewsWithIds.put(R.id.linear_lawyer_power, 7);
        sViewsWithIds.put(R.id.linear_lawyer_power1, 8);
        sViewsWithIds.put(R.id.linear_lawyer_power2, 9);
        sViewsWithIds.put(R.id.linear_lawyer_power5, 10);
        sViewsWithIds.put(R.id.linear_lawyer_power3, 11);
        sViewsWithIds.put(R.id.linear_lawyer_power4, 12);
        sViewsWithIds.put(R.id.linear_user_invite_info, 13);
        sViewsWithIds.put(R.id.tv_user_invite_info1, 14);
        sViewsWithIds.put(R.id.tv_user_invite_info2, 15);
        sViewsWithIds.put(R.id.linear_lawyer_invite_info, 16);
        sViewsWithIds.put(R.id.tv_lawyer_invite_info1, 17);
        sViewsWithIds.put(R.id.tv_lawyer_invite_info2, 18);
        sViewsWithIds.put(R.id.linear_go_income, 19);
        sViewsWithIds.put(R.id.tv_my_price, 20);
        sViewsWithIds.put(R.id.tv_my_inviter, 21);
        sViewsWithIds.put(R.id.iv_inviter_icon, 22);
        sViewsWithIds.put(R.id.view_line, 23);
        sViewsWithIds.put(R.id.tv_my_inviter_num, 24);
        sViewsWithIds.put(R.id.recycler_list, 25);
        sViewsWithIds.put(R.id.img_btn_ding, 26);
        sViewsWithIds.put(R.id.ll_bottom, 27);
        sViewsWithIds.put(R.id.tv_share, 28);
        sViewsWithIds.put(R.id.tv_share_qrcode, 29);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root once and fills the 30-slot array, which the private constructor then reads by
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the include, at local id 0. The casts follow
        // the superclass constructor's parameter order, not slot order, which is why bindings[26]
        // comes first.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[26]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (com.flyco.roundview.RoundLinearLayout) bindings[16]
            , (com.flyco.roundview.RoundLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.flyco.roundview.RoundLinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[23]
            );
        // Makes includeBar a child binding. This has to happen before invalidateAll, which calls
        // into includeBar.
        this.setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's view tag once the tree has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view.
        this.setRootTag(root);
        // Marks everything dirty so the first rebind pass also runs the include's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and 0x1 marks an include change (see
                // onChangeIncludeBar). Assigning instead of OR-ing replaces the all-ones start
                // value.
                mDirtyFlags = 0x2L;
        }
        this.includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first. The include is asked afterwards, outside the
        // lock, so a pending include also counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted, the value is ignored, and the
        // result is true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0, the include, is observed. Any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // Only fieldId 0, the include as a whole, sets bit 0x1. For example, flags of 0x0 become
        // 0x1, so hasPendingBindings then returns true. Other field ids are ignored.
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
            // Flags are cleared before the work starts, so a change arriving during the pass sets
            // new bits and is not lost. The only work is running the include's pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includeBar);
    }

    /**
     * Starts with all 64 bits set. The constructor's invalidateAll narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
