/*
 * Binds the beauty detail screen layout to typed view references that have no data expressions.
 * The public constructor calls mapBindings to walk the inflated tree into a 32-slot array. It then
 * hands slots 1 to 31 to the parent constructor by position and keeps slot 0 as the root
 * LinearLayout. A single dirty-flag word drives the rebind cycle: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock. With no
 * variables or observed fields, a rebind pass does nothing beyond resetting that word.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityBeautyDetailBindingImpl extends ActivityBeautyDetailBinding {

    /**
     * Null because this layout pulls in no other layouts, so mapBindings has no include slots to
     * fill and every slot comes from a view id or the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_bar, 1);
        sViewsWithIds.put(R.id.relative_bar, 2);
        sViewsWithIds.put(R.id.relative_top_left, 3);
        sViewsWithIds.put(R.id.iv_top_left, 4);
        sViewsWithIds.put(R.id.tv_top_title, 5);
        sViewsWithIds.put(R.id.iv_share, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.tv_practicing_year, 9);
        sViewsWithIds.put(R.id.tv_help_num, 10);
        sViewsWithIds.put(R.id.tv_lawyer_name, 11);
        sViewsWithIds.put(R.id.tv_lawyer_auth_info, 12);
        sViewsWithIds.put(R.id.tv_lawyer_type, 13);
        sViewsWithIds.put(R.id.tv_beauty_slogan, 14);
        sViewsWithIds.put(R.id.tv_desc, 15);
        sViewsWithIds.put(R.id.iv_lawyer_img, 16);
        sViewsWithIds.put(R.id.recyclerview_pic, 17);
        sViewsWithIds.put(R.id.recyclerview_video, 18);
        sViewsWithIds.put(R.id.linear_reply, 19);
        sViewsWithIds.put(R.id.ll_ask_layout, 20);
        sViewsWithIds.put(R.id.et_msg, 21);
        sViewsWithIds.put(R.id.relative_comment, 22);
        sViewsWithIds.put(R.id.iv_comment, 23);
        sViewsWithIds.put(R.id.tv_comment, 24);
        sViewsWithIds.put(R.id.iv_up, 25);
        sViewsWithIds.put(R.id.tv_up, 26);
        sViewsWithIds.put(R.id.rv_list, 27);
        sViewsWithIds.put(R.id.linear_empty, 28);
        sViewsWithIds.put(R.id.iv_empty, 29);
        sViewsWithIds.put(R.id.empty_view_message, 30);
        sViewsWithIds.put(R.id.tv_see_all, 31);
    }
    /**
     * -1L sets every bit, so hasPendingBindings reports true until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout taken from slot 0 of the mapped array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBeautyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 must be the highest slot in sViewsWithIds plus one: 31 + 1 = 32. Adding a view at
        // slot 32 without raising this count would index past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityBeautyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observed fields, which is why onFieldChange always returns false.
        // Arguments are positional and must follow the parameter order of
        // ActivityBeautyDetailBinding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (com.cn.lorrovik.tools.view.ExpandTextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root so a later lookup
        // of that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, so the first rebind it requests never sees an
        // unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes a single bit rather than restoring -1; any non-zero value keeps
                // hasPendingBindings true until the scheduled executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a pass that ends in executeBindings, rather than binding at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there is no included binding to ask, so zero means
            // fully bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flags, under the same lock that
            // invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class keeps no variable fields, so the value is discarded and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }
}
