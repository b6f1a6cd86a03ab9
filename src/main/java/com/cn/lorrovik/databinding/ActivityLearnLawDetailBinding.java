/*
 * Exposes typed references to the views of the activity_learn_law_detail layout, which cannot be
 * reassigned, and static factories that create the binding. inflate builds a new view tree from
 * R.layout.activity_learn_law_detail, and bind wraps one that already exists. Both route through
 * ViewDataBinding, which finds the views and calls the constructor here to store them. The short
 * overloads supply DataBindingUtil's default component and delegate to the longer ones, so every
 * path ends in inflateInternal or ViewDataBinding.bind.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.player.MyPrepareView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so a subclass supplies the slot mapping and flag handling, while callers hold this
 * type.
 */
public abstract class ActivityLearnLawDetailBinding extends ViewDataBinding {

    /**
     * Named like an edit field but declared as a TextView, so only TextView methods are available
     * without a cast.
     */
    @NonNull
    public final TextView etMsg;
    @NonNull
    public final ImageView imgBtnDing;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivContentOpen;
    @NonNull
    public final ImageView ivLawyerType;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivUp;
    /**
     * CircleImageView from the de.hdodenhof library, an ImageView subclass drawn as a circle.
     */
    @NonNull
    public final CircleImageView ivUserImg;
    @NonNull
    public final LinearLayout linearAmount;
    @NonNull
    public final LinearLayout linearError;
    @NonNull
    public final LinearLayout linearOpen;
    @NonNull
    public final LinearLayout linearReply;
    @NonNull
    public final LinearLayout linearTips;
    @NonNull
    public final LinearLayout llArticleDetail;
    @NonNull
    public final LinearLayout llAskLayout;
    @NonNull
    public final NestedScrollView nestscroll;
    /**
     * Typed only as a FrameLayout, so children are added and removed through FrameLayout and
     * ViewGroup methods.
     */
    @NonNull
    public final FrameLayout playerContainer;
    /**
     * Typed as the project's MyPrepareView, so its own methods can be called without a cast.
     */
    @NonNull
    public final MyPrepareView prepareView;
    /**
     * Typed as SmartRefreshLayout from the scwang refresh library, so its refresh methods can be
     * called without a cast.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final ImageView topLeftImage1;
    @NonNull
    public final ImageView topRightImage1;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvContentOpen;
    @NonNull
    public final TextView tvCreateDate;
    @NonNull
    public final TextView tvErrorInfo;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvFree;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPlayNum;
    @NonNull
    public final TextView tvSeeAll;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvUp;
    /**
     * A second CircleImageView, separate from ivUserImg; the two fields hold different views.
     */
    @NonNull
    public final CircleImageView userImgUrl;

    /**
     * Parameters follow alphabetical field order, and a caller must pass views in exactly this
     * order. Swapping two of the 15 TextView arguments would still compile but would put views in
     * the wrong fields.
     */
    public ActivityLearnLawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView etMsg, ImageView imgBtnDing, ImageView ivComment, ImageView ivContentOpen, ImageView ivLawyerType, ImageView ivLike, ImageView ivUp, CircleImageView ivUserImg, LinearLayout linearAmount, LinearLayout linearError, LinearLayout linearOpen, LinearLayout linearReply, LinearLayout linearTips, LinearLayout llArticleDetail, LinearLayout llAskLayout, NestedScrollView nestscroll, FrameLayout playerContainer, MyPrepareView prepareView, SmartRefreshLayout refreshLayout, RelativeLayout rlTitle, RecyclerView rvList, ImageView topLeftImage1, ImageView topRightImage1, TextView tvAmount, TextView tvComment, TextView tvContent, TextView tvContentOpen, TextView tvCreateDate, TextView tvErrorInfo, TextView tvFollow, TextView tvFree, TextView tvLike, TextView tvName, TextView tvPlayNum, TextView tvSeeAll, TextView tvTips, TextView tvUp, CircleImageView userImgUrl) {
        // The base class is set up first. Each field below is final and must be assigned exactly
        // once in this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.etMsg = etMsg;
        this.imgBtnDing = imgBtnDing;
        this.ivComment = ivComment;
        this.ivContentOpen = ivContentOpen;
        this.ivLawyerType = ivLawyerType;
        this.ivLike = ivLike;
        this.ivUp = ivUp;
        this.ivUserImg = ivUserImg;
        this.linearAmount = linearAmount;
        this.linearError = linearError;
        this.linearOpen = linearOpen;
        this.linearReply = linearReply;
        this.linearTips = linearTips;
        this.llArticleDetail = llArticleDetail;
        this.llAskLayout = llAskLayout;
        this.nestscroll = nestscroll;
        this.playerContainer = playerContainer;
        this.prepareView = prepareView;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.rvList = rvList;
        this.topLeftImage1 = topLeftImage1;
        this.topRightImage1 = topRightImage1;
        this.tvAmount = tvAmount;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvContentOpen = tvContentOpen;
        this.tvCreateDate = tvCreateDate;
        this.tvErrorInfo = tvErrorInfo;
        this.tvFollow = tvFollow;
        this.tvFree = tvFree;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvPlayNum = tvPlayNum;
        this.tvSeeAll = tvSeeAll;
        this.tvTips = tvTips;
        this.tvUp = tvUp;
        this.userImgUrl = userImgUrl;
    }

    @NonNull
    public static ActivityLearnLawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLearnLawDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root view gets no layout params from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLearnLawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, adds it under root when attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_learn_law_detail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityLearnLawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_learn_law_detail, null, false, component);
    }
    /**
     * For a view already inflated from this layout; nothing new is inflated.
     */
    public static ActivityLearnLawDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLearnLawDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result for this layout id to this type.
        return (ActivityLearnLawDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_learn_law_detail);
    }
}
