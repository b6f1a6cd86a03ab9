/*
 * Gives typed access to the views of the activity_elite_detail layout: one final field per view
 * that carries an id, set once through the constructor, plus static factories that either inflate
 * that layout or wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those hand the layout
 * id to ViewDataBinding and cast the binding it returns to this type. The fields are final, so a
 * view swapped into the hierarchy later is not reflected here.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityEliteDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyViewMessage;

    @NonNull
    public final TextView etMsg;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final RoundedImageView ivLawyerImg;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivTopLeft;

    @NonNull
    public final ImageView ivUp;

    @NonNull
    public final LinearLayout linearBar;

    @NonNull
    public final LinearLayout linearEmpty;

    @NonNull
    public final LinearLayout linearReply;

    @NonNull
    public final LinearLayout llAskLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout relativeBar;

    @NonNull
    public final RelativeLayout relativeComment;

    @NonNull
    public final RelativeLayout relativeTopLeft;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvEliteDesc;

    @NonNull
    public final TextView tvHelpNum;

    @NonNull
    public final TextView tvLawyerAuthInfo;

    @NonNull
    public final TextView tvLawyerName;

    @NonNull
    public final TextView tvLawyerType;

    @NonNull
    public final TextView tvPracticingYear;

    @NonNull
    public final TextView tvSeeAll;

    @NonNull
    public final TextView tvTopTitle;

    @NonNull
    public final TextView tvUp;

    /**
     * After the base-class arguments, views arrive in the same order as the fields. The caller
     * must match that order exactly: many arguments share a type, such as the TextViews, so a
     * misordered call still compiles and silently binds the wrong views.
     */
    public ActivityEliteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView emptyViewMessage, TextView etMsg, ImageView ivComment, ImageView ivEmpty,
        RoundedImageView ivLawyerImg, ImageView ivShare, ImageView ivTopLeft, ImageView ivUp,
        LinearLayout linearBar, LinearLayout linearEmpty, LinearLayout linearReply,
        LinearLayout llAskLayout, SmartRefreshLayout refreshLayout, RelativeLayout relativeBar,
        RelativeLayout relativeComment, RelativeLayout relativeTopLeft, RecyclerView rvList,
        NestedScrollView scrollView, TextView tvComment, TextView tvEliteDesc, TextView tvHelpNum,
        TextView tvLawyerAuthInfo, TextView tvLawyerName, TextView tvLawyerType,
        TextView tvPracticingYear, TextView tvSeeAll, TextView tvTopTitle, TextView tvUp) {
        // Java requires the base constructor to run first. _localFieldCount tells ViewDataBinding
        // how many observable fields this binding may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyViewMessage = emptyViewMessage;
        this.etMsg = etMsg;
        this.ivComment = ivComment;
        this.ivEmpty = ivEmpty;
        this.ivLawyerImg = ivLawyerImg;
        this.ivShare = ivShare;
        this.ivTopLeft = ivTopLeft;
        this.ivUp = ivUp;
        this.linearBar = linearBar;
        this.linearEmpty = linearEmpty;
        this.linearReply = linearReply;
        this.llAskLayout = llAskLayout;
        this.refreshLayout = refreshLayout;
        this.relativeBar = relativeBar;
        this.relativeComment = relativeComment;
        this.relativeTopLeft = relativeTopLeft;
        this.rvList = rvList;
        this.scrollView = scrollView;
        this.tvComment = tvComment;
        this.tvEliteDesc = tvEliteDesc;
        this.tvHelpNum = tvHelpNum;
        this.tvLawyerAuthInfo = tvLawyerAuthInfo;
        this.tvLawyerName = tvLawyerName;
        this.tvLawyerType = tvLawyerType;
        this.tvPracticingYear = tvPracticingYear;
        this.tvSeeAll = tvSeeAll;
        this.tvTopTitle = tvTopTitle;
        this.tvUp = tvUp;
    }

    @NonNull
    public static ActivityEliteDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was installed process-wide through DataBindingUtil,
        // and may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEliteDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false and root is non-null, root only supplies layout params and
        // the new view stays detached. The cast requires that the binding built for this layout id
        // is this type.
        return (ActivityEliteDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_elite_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEliteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload below, which inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEliteDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false leaves the view without a parent and without parent
        // layout params; the caller must add it to a hierarchy, for example with
        // setContentView(binding.getRoot()).
        return (ActivityEliteDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_elite_detail, null, false, component);
    }

    /**
     * The view must be the root inflated from activity_elite_detail, because the binding built is
     * chosen by the layout id, not by inspecting the view.
     */
    public static ActivityEliteDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEliteDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEliteDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_elite_detail);
    }
}
