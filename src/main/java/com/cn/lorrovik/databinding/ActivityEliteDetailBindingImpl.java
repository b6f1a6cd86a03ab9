/*
 * Binds the activity_elite_detail layout: it finds each id-bearing view once, hands them to the
 * abstract parent, and otherwise binds no data, since setVariable stores nothing and
 * executeBindings only clears the flag. ViewDataBinding.mapBindings walks the root and fills a
 * 29-slot array, using sViewsWithIds to give each view id its slot; slot 0 is the root
 * RelativeLayout. The constructor casts the slots into the parent's fields, clears the root's tag,
 * stores this binding on the root, and calls invalidateAll. That sets the dirty flag and schedules
 * a pass which only resets it.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityEliteDetailBindingImpl extends ActivityEliteDetailBinding  {

    /**
     * Null because the layout has no include elements, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Indices 1 to 28 plus the root at 0
        // make the 29 slots requested below, so a new view needs a new index and a larger count
        // there.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.iv_lawyer_img, 14);
        sViewsWithIds.put(R.id.tv_elite_desc, 15);
        sViewsWithIds.put(R.id.linear_reply, 16);
        sViewsWithIds.put(R.id.ll_ask_layout, 17);
        sViewsWithIds.put(R.id.et_msg, 18);
        sViewsWithIds.put(R.id.relative_comment, 19);
        sViewsWithIds.put(R.id.iv_comment, 20);
        sViewsWithIds.put(R.id.tv_comment, 21);
        sViewsWithIds.put(R.id.iv_up, 22);
        sViewsWithIds.put(R.id.tv_up, 23);
        sViewsWithIds.put(R.id.rv_list, 24);
        sViewsWithIds.put(R.id.linear_empty, 25);
        sViewsWithIds.put(R.id.iv_empty, 26);
        sViewsWithIds.put(R.id.empty_view_message, 27);
        sViewsWithIds.put(R.id.tv_see_all, 28);
    }
    /**
     * The root sits in slot 0 without an entry in sViewsWithIds and is kept only here, not as a
     * public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEliteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length and must be one more than the highest index used, 28.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityEliteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is never expected to see a field id. Each cast reads the slot
        // given above; for example, bindings[27] is empty_view_message.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, so the view no longer
        // carries it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding(root) find
        // it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1 is the only bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now;
        // executePendingBindings forces it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use for writes, so
            // a concurrent invalidation is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, whatever variable is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags: with no expressions to evaluate, a pass changes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
