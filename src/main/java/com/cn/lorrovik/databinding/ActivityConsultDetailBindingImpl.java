/*
 * Concrete binding for activity_consult_detail: it walks the inflated tree once, collects 45 views
 * into indexed slots and passes them to the parent constructor in field order. Its only state is a
 * dirty-flag word. executeBindings runs nothing of its own beyond the included top bar binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * includeBar. Changes reported by includeBar come back through onFieldChange and set the dirty
 * flags, so a rebind follows.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.lorrovik.BR;

/**
 * The static tables below are read only while constructing; after that an instance just tracks
 * dirty flags and forwards work to includeBar.
 */
public class ActivityConsultDetailBindingImpl extends ActivityConsultDetailBinding  {

    /**
     * Describes the one include: under slot 0, the root, the child tagged activity_top_bar is
     * bound as its own binding and stored in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 45 is the slot count: slot 0 is the root, slot 1 the include and slots 2 to 44 the views
        // found by id. It must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {com.cn.lorrovik.R.layout.activity_top_bar});
        // Maps each view id to its slot in the bindings array, and the private constructor reads
        // the same numbers. For example, R.id.bannerView maps to 5, and bindings[5] is passed as
        // the first view argument, bannerView. Adding a view needs a new id here, a free slot, a
        // higher count and the matching argument position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.lorrovik.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_tips, 3);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_tips, 4);
        sViewsWithIds.put(com.cn.lorrovik.R.id.bannerView, 5);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_voice, 6);
        sViewsWithIds.put(com.cn.lorrovik.R.id.recyclerview_voice, 7);
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_contact_info, 8);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_send_msg, 9);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_send_mail, 10);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_send_mail, 11);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_send_mail, 12);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_send_wx, 13);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_send_wx, 14);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_send_wx, 15);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_send_call, 16);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_send_call, 17);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_send_call, 18);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_case_type, 19);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_case_finish, 20);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_content, 21);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_remark, 22);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_remark, 23);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_release_address, 24);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_release_address, 25);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_target_fee, 26);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_case_follow, 27);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_case_title, 28);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_lawyer, 29);
        sViewsWithIds.put(com.cn.lorrovik.R.id.recycler_lawyer, 30);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_user, 31);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_user_img, 32);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_user_name, 33);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_user_type, 34);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_create_date, 35);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_find_user, 36);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_empty, 37);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_empty, 38);
        sViewsWithIds.put(com.cn.lorrovik.R.id.empty_view_message, 39);
        sViewsWithIds.put(com.cn.lorrovik.R.id.relative_bottom, 40);
        sViewsWithIds.put(com.cn.lorrovik.R.id.linear_finish_case, 41);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_finish_case, 42);
        sViewsWithIds.put(com.cn.lorrovik.R.id.ll_bottom, 43);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_btn_next, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills an array of 45 by visiting the tree under root and placing the include and
     * each id-matched view into its slot.
     */
    public ActivityConsultDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityConsultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, id 0, for includeBar. Each slot is
        // cast to the type the parent constructor expects at that position, so a wrong index fails
        // with a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 1
            , (com.zhpan.bannerview.BannerViewPager) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (com.flyco.roundview.RoundLinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[31]
            , (com.flyco.roundview.RoundLinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            );
        // Registers includeBar as a contained binding, so its changes arrive through onFieldChange
        // with local field id 0.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker used during mapping;
        // setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a first binding pass right away, without waiting
        // for a variable or an observed change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full rebind with no variable behind it. Assigning
                // rather than OR-ing drops an earlier include flag, but the include is invalidated
                // on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        // requestRebind schedules executeBindings rather than running it now, so several
        // invalidations in a row can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the same lock that guards every write to them. The
            // include's pending state also counts, so false means neither this binding nor the
            // include has work.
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
        // No variable field exists in this binding, so the value is not stored and true is
        // returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included binding observe with the same lifecycle owner as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, registered by setContainedBinding, is the only one; any other id returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            // Only BR._all, meaning the whole included binding changed, sets flag 0 (0x1), and
            // true tells the caller to request a rebind. A change to any other field id of the
            // include returns false here.
            case BR._all: {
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
            // Flags are cleared before the pass, so a change arriving during it sets fresh flags
            // and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work, which is all this binding's pass does.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
