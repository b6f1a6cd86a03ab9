/*
 * Binds a screen's view tree to typed fields. A static table sends 38 view ids to slots in a
 * 40-entry array, and one slot holds the binding of an included top bar. The constructor passes
 * those slots to the parent's fields. No layout variables exist, so the only state is mDirtyFlags,
 * guarded by synchronized(this). invalidateAll, onFieldChange and executeBindings set, mark and
 * clear those bits, and each one also forwards to includeBar, so the top bar's pending work and
 * lifecycle owner follow this binding's.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.BR;
import com.cn.lorrovik.R;

public class ActivityAskDetailBindingImpl extends ActivityAskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 is the slot count: slot 0 is the root layout, slot 1 is the included top bar, and
        // slots 2 through 39 are the 38 ids below. mapBindings receives the same 40, so the two
        // numbers must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // Declares that the view in slot 0 contains one include, activity_top_bar, whose binding
        // is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {com.cn.lorrovik.R.layout.activity_top_bar});
        // Each put sends a view id to its slot. For example, R.id.tv_btn_ask1 goes to slot 39, the
        // last valid index of the 40-entry array, so slots must stay unique and below the count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.linear_tips, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.linear_reason, 6);
        sViewsWithIds.put(R.id.tv_reason, 7);
        sViewsWithIds.put(R.id.linear_other, 8);
        sViewsWithIds.put(R.id.iv_user_img, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
        sViewsWithIds.put(R.id.tv_start_time, 11);
        sViewsWithIds.put(R.id.tv_amount1, 12);
        sViewsWithIds.put(R.id.tv_ask_type1, 13);
        sViewsWithIds.put(R.id.linear_mine, 14);
        sViewsWithIds.put(R.id.tv_ask_type, 15);
        sViewsWithIds.put(R.id.tv_surplus_time, 16);
        sViewsWithIds.put(R.id.linear_mine1, 17);
        sViewsWithIds.put(R.id.tv_amount, 18);
        sViewsWithIds.put(R.id.tv_num_limit, 19);
        sViewsWithIds.put(R.id.tv_start_time1, 20);
        sViewsWithIds.put(R.id.tv_content, 21);
        sViewsWithIds.put(R.id.recycler_img, 22);
        sViewsWithIds.put(R.id.iv_ask_empty, 23);
        sViewsWithIds.put(R.id.linear_amount, 24);
        sViewsWithIds.put(R.id.tv_refund_amount, 25);
        sViewsWithIds.put(R.id.tv_service_amount, 26);
        sViewsWithIds.put(R.id.linear_answer_title, 27);
        sViewsWithIds.put(R.id.recycler_answer, 28);
        sViewsWithIds.put(R.id.linear_answer_empty, 29);
        sViewsWithIds.put(R.id.linear_recommend_ask, 30);
        sViewsWithIds.put(R.id.recycler_recommend_ask, 31);
        sViewsWithIds.put(R.id.linear_answer, 32);
        sViewsWithIds.put(R.id.tv_btn_answer, 33);
        sViewsWithIds.put(R.id.tv_btn_ask, 34);
        sViewsWithIds.put(R.id.iv_b, 35);
        sViewsWithIds.put(R.id.ll_bottom, 36);
        sViewsWithIds.put(R.id.tv_ask_price, 37);
        sViewsWithIds.put(R.id.tv_help_num, 38);
        sViewsWithIds.put(R.id.tv_btn_ask1, 39);
    }
    /**
     * Root LinearLayout taken from slot 0. It has no public field and is used here only to clear
     * its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 40-entry array. It uses sIncludes to create the top
        // bar's binding and sViewsWithIds to place each view that has an id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityAskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only includeBar is observed, as local field 0 in onFieldChange.
        // Arguments follow the parent constructor's parameter order, not index order. For example,
        // the first ImageView argument is bindings[23], the empty-state image.
        super(bindingComponent, root, 1
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[35]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Marks includeBar as contained by this binding, so its rebind requests go through this
        // one. super must already have assigned includeBar.
        setContainedBinding(includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag once mapBindings has read it; setRootTag then tags root so
        // that a lookup on root finds this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the 0x2 bit and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. executeBindings does the same work for any nonzero
                // value, so dropping a pending 0x1 changes nothing.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the top bar too, so hasPendingBindings stays true through either check until
        // both have run.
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
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included top bar uses the same lifecycle as this binding.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, includeBar, is observed; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // Only BR._all marks the top bar dirty, by setting bit 0x1. Returning true lets the base
        // class schedule a rebind, while any other fieldId is ignored.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the top bar runs, so a change marked during
            // executeBindingsOn keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound directly; the pass only runs the top bar's pending
        // bindings.
        ViewDataBinding.executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include_bar
        flag 1 (0x2L): null
    flag mapping end*/
}
