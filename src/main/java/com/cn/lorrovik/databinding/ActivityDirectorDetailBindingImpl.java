/*
 * Builds the director detail binding from an inflated view tree and tracks whether a binding pass
 * is pending. A static table gives each view id a slot. mapBindings collects the views into an
 * array of 31 entries, and the private constructor hands them, cast to the expected types, to the
 * parent in its parameter order. No layout variables or observed fields exist, so a binding pass
 * only resets the dirty flag.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityDirectorDetailBindingImpl extends ActivityDirectorDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped here, so every view comes from this layout's own tree.
        sIncludes = null;
        // Ids take slots 1 to 30 and slot 0 is the root, which is why mapBindings is asked for 31
        // entries; a new id needs a new slot and a larger count.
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
        sViewsWithIds.put(R.id.tv_desc, 14);
        sViewsWithIds.put(R.id.iv_lawyer_img, 15);
        sViewsWithIds.put(R.id.recyclerview_pic, 16);
        sViewsWithIds.put(R.id.recyclerview_video, 17);
        sViewsWithIds.put(R.id.linear_reply, 18);
        sViewsWithIds.put(R.id.ll_ask_layout, 19);
        sViewsWithIds.put(R.id.et_msg, 20);
        sViewsWithIds.put(R.id.relative_comment, 21);
        sViewsWithIds.put(R.id.iv_comment, 22);
        sViewsWithIds.put(R.id.tv_comment, 23);
        sViewsWithIds.put(R.id.iv_up, 24);
        sViewsWithIds.put(R.id.tv_up, 25);
        sViewsWithIds.put(R.id.rv_list, 26);
        sViewsWithIds.put(R.id.linear_empty, 27);
        sViewsWithIds.put(R.id.iv_empty, 28);
        sViewsWithIds.put(R.id.empty_view_message, 29);
        sViewsWithIds.put(R.id.tv_see_all, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDirectorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityDirectorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. emptyViewMessage comes
        // first but is read from slot 29, matching empty_view_message; etMsg follows from slot 20.
        // A wrong index here compiles whenever the types agree, so each index must match the
        // sViewsWithIds entry for that view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (com.cn.lorrovik.tools.view.ExpandTextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            );
        // The root is a LinearLayout in this layout, unlike the RelativeLayout root of the course
        // list, so a change to the root type must also change this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding against the root view after the root's own tag has been cleared.
        setRootTag(root);
        // Moves the dirty flag from all ones to 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under, so a change made on another thread is seen. No included bindings exist to check
        // as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; with no expressions to evaluate, the views keep whatever values
        // the activity sets on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the parent, so no observable is registered, the switch
        // has no cases and no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
