/*
 * Gives typed access to the views of the activity_apply_refund layout and static factories that
 * inflate it or wrap an inflated view. Besides plain views it holds includeBar, the binding object
 * of an included top-bar layout, whose own fields reach the bar's views. A concrete subclass finds
 * every view and passes it to the constructor. Each inflate and bind overload ends in a
 * ViewDataBinding helper with the same layout id, using DataBindingUtil's default component when
 * none is given.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

public abstract class ActivityApplyRefundBinding extends ViewDataBinding {
    @NonNull
    public final EditText edDetail;
    /**
     * This is a nested binding, not a View; it is observed as a local field by the subclass shown,
     * so changes in it can trigger a rebind here.
     */
    @NonNull
    public final ActivityTopBarBinding includeBar;
    @NonNull
    public final ImageView ivOrderType;
    @NonNull
    public final RecyclerView recyclerPic;
    @NonNull
    public final RecyclerView recyclerVideo;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvConsultContent;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvOrderType;
    @NonNull
    public final TextView tvRefundAmount;
    @NonNull
    public final TextView tvSelRefundReason;
    @NonNull
    public final TextView tvSubmit;
    /**
     * Arguments follow field order; the six TextViews share a type, so their order must match
     * exactly or fields point at the wrong views.
     */
    public ActivityApplyRefundBinding(Object _bindingComponent, View _root,
          int _localFieldCount
        , EditText edDetail, ActivityTopBarBinding includeBar, ImageView ivOrderType,
          RecyclerView recyclerPic, RecyclerView recyclerVideo, NestedScrollView scrollView,
          TextView tvConsultContent, TextView tvNumber, TextView tvOrderType,
          TextView tvRefundAmount, TextView tvSelRefundReason, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edDetail = edDetail;
        this.includeBar = includeBar;
        this.ivOrderType = ivOrderType;
        this.recyclerPic = recyclerPic;
        this.recyclerVideo = recyclerVideo;
        this.scrollView = scrollView;
        this.tvConsultContent = tvConsultContent;
        this.tvNumber = tvNumber;
        this.tvOrderType = tvOrderType;
        this.tvRefundAmount = tvRefundAmount;
        this.tvSelRefundReason = tvSelRefundReason;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Inflates with no parent and the default component, returning a detached root.
     */
    @NonNull
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root gives layout params and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts to this binding type; component may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_refund, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false keep the root unattached.
        return ViewDataBinding.<ActivityApplyRefundBinding>inflateInternal(inflater, R.layout.activity_apply_refund, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating again.
     */
    public static ActivityApplyRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplyRefundBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, hence the cast.
        return (ActivityApplyRefundBinding)bind(component, view, R.layout.activity_apply_refund);
    }
}
