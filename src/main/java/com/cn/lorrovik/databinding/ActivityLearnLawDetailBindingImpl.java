/*
 * Connects the learn-law detail layout to its typed view fields. The static table gives each of 38
 * view ids a slot from 1 to 38, mapBindings fills a 39-element array from the inflated tree, and
 * the private constructor casts those slots into the base class fields, keeping slot 0 for the
 * root RelativeLayout. The layout has no variables and no included layouts, so the dirty flags
 * only record that a rebind was asked for. invalidateAll sets the flags and requests a rebind,
 * executeBindings clears them, and hasPendingBindings reports whether that clear is still due.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityLearnLawDetailBindingImpl extends ActivityLearnLawDetailBinding  {

    /**
     * There are no include tags in this layout, so null is passed to mapBindings and no nested
     * binding is created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. For example, R.id.et_msg
        // maps to slot 35, which the constructor casts as the first TextView argument. Slot 0 is
        // kept for the root, so the size 39 passed to mapBindings is one above the highest slot,
        // 38.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.player_container, 2);
        sViewsWithIds.put(R.id.prepare_view, 3);
        sViewsWithIds.put(R.id.top_left_image1, 4);
        sViewsWithIds.put(R.id.top_right_image1, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.nestscroll, 7);
        sViewsWithIds.put(R.id.linear_error, 8);
        sViewsWithIds.put(R.id.tv_error_info, 9);
        sViewsWithIds.put(R.id.ll_article_detail, 10);
        sViewsWithIds.put(R.id.linear_tips, 11);
        sViewsWithIds.put(R.id.tv_tips, 12);
        sViewsWithIds.put(R.id.iv_user_img, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.iv_lawyer_type, 15);
        sViewsWithIds.put(R.id.tv_follow, 16);
        sViewsWithIds.put(R.id.tv_create_date, 17);
        sViewsWithIds.put(R.id.tv_free, 18);
        sViewsWithIds.put(R.id.linear_amount, 19);
        sViewsWithIds.put(R.id.tv_amount, 20);
        sViewsWithIds.put(R.id.tv_content, 21);
        sViewsWithIds.put(R.id.linear_open, 22);
        sViewsWithIds.put(R.id.tv_content_open, 23);
        sViewsWithIds.put(R.id.iv_content_open, 24);
        sViewsWithIds.put(R.id.iv_up, 25);
        sViewsWithIds.put(R.id.tv_up, 26);
        sViewsWithIds.put(R.id.iv_comment, 27);
        sViewsWithIds.put(R.id.tv_comment, 28);
        sViewsWithIds.put(R.id.iv_like, 29);
        sViewsWithIds.put(R.id.tv_like, 30);
        sViewsWithIds.put(R.id.tv_play_num, 31);
        sViewsWithIds.put(R.id.linear_reply, 32);
        sViewsWithIds.put(R.id.ll_ask_layout, 33);
        sViewsWithIds.put(R.id.userImgUrl, 34);
        sViewsWithIds.put(R.id.et_msg, 35);
        sViewsWithIds.put(R.id.rv_list, 36);
        sViewsWithIds.put(R.id.tv_see_all, 37);
        sViewsWithIds.put(R.id.img_btn_ding, 38);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings returns true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and puts each view whose id is in sViewsWithIds into
     * its slot; the private constructor then unpacks that array.
     */
    public ActivityLearnLawDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityLearnLawDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which matches the empty switch in onFieldChange. The casts
        // follow the parameter order of the base class, not slot order, so each index must agree
        // with the map above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (com.cn.lorrovik.tools.view.player.MyPrepareView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[34]
            );
        // The root comes from slot 0, and its tag is reset to null after the mapping pass has read
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root view, so a later bind or lookup on that view finds this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * There are no expressions to evaluate, so a pass only clears the flags under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    /**
     * Returns true from construction, or from any invalidateAll call, until the next
     * executeBindings sets the flags to 0.
     */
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
    public void invalidateAll() {
        // Overwrites any earlier value, including the initial -1, with the single bit 0x1.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so this returns false for any id and never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * With no cases in the switch, no variable is stored and the method returns true for any id or
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }
}
