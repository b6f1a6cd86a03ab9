/*
 * Holds the views of the splash layout as public fields and offers static inflate and bind
 * factories for that layout. Every factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_splash. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). ActivitySplashBindingImpl does the slot mapping and
 * passes the views to the constructor, which only stores them, so this class keeps no dirty state
 * of its own.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.GradientTextView;
import com.flyco.roundview.RoundLinearLayout;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBgSplash;

    @NonNull
    public final ImageView ivBgSplashLawyer;

    @NonNull
    public final ImageView ivLawyerImg;

    @NonNull
    public final LinearLayout linearCountDown;

    @NonNull
    public final RoundLinearLayout linearLawyerInfo;

    @NonNull
    public final RelativeLayout relativeSplashLawyer;

    @NonNull
    public final GradientTextView tv1;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView tvGoLawyer;

    @NonNull
    public final TextView tvLawfirm;

    @NonNull
    public final GradientTextView tvLawyerName;

    @NonNull
    public final TextView tvLawyerType;

    /**
     * Views arrive in field order, not slot order. _localFieldCount goes to the superclass, which
     * sizes its observer slots with it; ActivitySplashBindingImpl passes 0.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBgSplash, ImageView ivBgSplashLawyer, ImageView ivLawyerImg,
        LinearLayout linearCountDown, RoundLinearLayout linearLawyerInfo,
        RelativeLayout relativeSplashLawyer, GradientTextView tv1, TextView tvCountDown,
        TextView tvGoLawyer, TextView tvLawfirm, GradientTextView tvLawyerName,
        TextView tvLawyerType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBgSplash = ivBgSplash;
        this.ivBgSplashLawyer = ivBgSplashLawyer;
        this.ivLawyerImg = ivLawyerImg;
        this.linearCountDown = linearCountDown;
        this.linearLawyerInfo = linearLawyerInfo;
        this.relativeSplashLawyer = relativeSplashLawyer;
        this.tv1 = tv1;
        this.tvCountDown = tvCountDown;
        this.tvGoLawyer = tvGoLawyer;
        this.tvLawfirm = tvLawfirm;
        this.tvLawyerName = tvLawyerName;
        this.tvLawyerType = tvLawyerType;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot decides whether the inflated root is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root is not yet in any
        // view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_splash, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is given the activity_splash layout, whose
        // binding is this type.
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for this view and the activity_splash
        // layout.
        return (ActivitySplashBinding) ViewDataBinding.bind(component, view, R.layout.activity_splash);
    }
}
