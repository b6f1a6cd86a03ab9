/*
 * Gives typed access to the views of activity_evaluate_detail: final fields for its views,
 * including a MyRatingBar, a CircleImageView and the included top bar's binding. Static inflate
 * and bind factories pass this layout's id to ViewDataBinding. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). Each factory casts the returned binding to this type,
 * so the binding built for this layout must be an instance of it.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.MyRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEvaluateDetailBinding extends ViewDataBinding {
    @NonNull
    public final MyRatingBar barReviewScore;

    @NonNull
    public final ImageView imgError;

    /**
     * Holds the included top bar's binding, not a View; its views are reached through its own
     * fields, and its root through includeBar.getRoot().
     */
    @NonNull
    public final ActivityTopBarBinding includeBar;

    @NonNull
    public final CircleImageView ivUserImg;

    @NonNull
    public final LinearLayout linearContent;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final TextView tvCommentContent;

    @NonNull
    public final TextView tvCreateDate;

    @NonNull
    public final TextView tvNetError;

    @NonNull
    public final TextView tvReviewScore;

    @NonNull
    public final TextView tvUserName;

    /**
     * After the base-class arguments, views come in field order. A caller must match that order,
     * because swapping same-typed arguments such as the five TextViews still compiles but binds
     * the wrong views.
     */
    public ActivityEvaluateDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MyRatingBar barReviewScore, ImageView imgError,
        ActivityTopBarBinding includeBar, CircleImageView ivUserImg, LinearLayout linearContent,
        LinearLayout llEmpty, TextView tvCommentContent, TextView tvCreateDate, TextView tvNetError,
        TextView tvReviewScore, TextView tvUserName) {
        // _localFieldCount sizes the table of observable fields the base class keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.barReviewScore = barReviewScore;
        this.imgError = imgError;
        this.includeBar = includeBar;
        this.ivUserImg = ivUserImg;
        this.linearContent = linearContent;
        this.llEmpty = llEmpty;
        this.tvCommentContent = tvCommentContent;
        this.tvCreateDate = tvCreateDate;
        this.tvNetError = tvNetError;
        this.tvReviewScore = tvReviewScore;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default component, which may be null when none has been
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only supplies layout params; the inflated view
        // stays detached.
        return (ActivityEvaluateDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_evaluate_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root gets no parent layout params until the
        // caller attaches it.
        return (ActivityEvaluateDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_evaluate_detail, null, false, component);
    }

    /**
     * The view must be the root inflated from activity_evaluate_detail, since the layout id, not
     * the view, selects the binding that is built.
     */
    public static ActivityEvaluateDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEvaluateDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityEvaluateDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_evaluate_detail);
    }
}
