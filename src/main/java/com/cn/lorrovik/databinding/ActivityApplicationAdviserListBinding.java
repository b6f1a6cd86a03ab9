/*
 * Gives typed, named access to the views of the activity_application_adviser_list layout, plus
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * class is abstract: a concrete subclass finds each view and hands it to the constructor, and
 * callers then read the public final fields instead of searching the hierarchy themselves. Every
 * inflate and bind overload ends in a ViewDataBinding helper with the same layout id, and
 * substitutes DataBindingUtil's default component when the caller gives none. The fields are fixed
 * at construction and hold no data-binding variables; this class only holds view references.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each NonNull field is set once by the constructor, so every one of these views must exist in the
 * layout with a matching id for the fields to hold real views.
 */
public abstract class ActivityApplicationAdviserListBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView imgBtnDing;
    @NonNull
    public final ImageView ivApplicationAdviserBottom;
    @NonNull
    public final ImageView ivScreenAddress;
    @NonNull
    public final ImageView ivScreenLawyerType;
    @NonNull
    public final ImageView ivScreenType;
    @NonNull
    public final ImageView ivTopLeft;
    @NonNull
    public final ImageView ivTopRight;
    @NonNull
    public final LinearLayout linearAddress;
    @NonNull
    public final LinearLayout linearBar;
    @NonNull
    public final LinearLayout linearLawyerType;
    @NonNull
    public final LinearLayout linearScreen;
    @NonNull
    public final RoundLinearLayout linearSearch;
    @NonNull
    public final LinearLayout linearType;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout relativeBar;
    @NonNull
    public final RelativeLayout relativeList;
    @NonNull
    public final RelativeLayout relativeTopLeft;
    @NonNull
    public final RelativeLayout relativeTopRight;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvScreenAddress;
    @NonNull
    public final TextView tvScreenLawyerType;
    @NonNull
    public final TextView tvScreenType;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvTopTitle;
    @NonNull
    public final View viewLine;
    /**
     * The view arguments follow the field declaration order; several share a type (eight
     * ImageViews, five TextViews), so swapping two of them still compiles but wires a field to the
     * wrong view.
     */
    public ActivityApplicationAdviserListBinding(Object _bindingComponent, View _root,
          int _localFieldCount
        , EditText etSearch, ImageView imgBtnDing, ImageView ivApplicationAdviserBottom,
          ImageView ivScreenAddress, ImageView ivScreenLawyerType, ImageView ivScreenType,
          ImageView ivTopLeft, ImageView ivTopRight, LinearLayout linearAddress,
          LinearLayout linearBar, LinearLayout linearLawyerType, LinearLayout linearScreen,
          RoundLinearLayout linearSearch, LinearLayout linearType, RecyclerView recyclerList,
          SmartRefreshLayout refreshLayout, RelativeLayout relativeBar, RelativeLayout relativeList,
          RelativeLayout relativeTopLeft, RelativeLayout relativeTopRight, NestedScrollView scrollView,
          TextView tvScreenAddress, TextView tvScreenLawyerType, TextView tvScreenType,
          TextView tvSearch, TextView tvTopTitle, View viewLine) {
        // _localFieldCount tells ViewDataBinding how many observable local fields to track; the
        // subclass shown passes 0 because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.imgBtnDing = imgBtnDing;
        this.ivApplicationAdviserBottom = ivApplicationAdviserBottom;
        this.ivScreenAddress = ivScreenAddress;
        this.ivScreenLawyerType = ivScreenLawyerType;
        this.ivScreenType = ivScreenType;
        this.ivTopLeft = ivTopLeft;
        this.ivTopRight = ivTopRight;
        this.linearAddress = linearAddress;
        this.linearBar = linearBar;
        this.linearLawyerType = linearLawyerType;
        this.linearScreen = linearScreen;
        this.linearSearch = linearSearch;
        this.linearType = linearType;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.relativeBar = relativeBar;
        this.relativeList = relativeList;
        this.relativeTopLeft = relativeTopLeft;
        this.relativeTopRight = relativeTopRight;
        this.scrollView = scrollView;
        this.tvScreenAddress = tvScreenAddress;
        this.tvScreenLawyerType = tvScreenLawyerType;
        this.tvScreenType = tvScreenType;
        this.tvSearch = tvSearch;
        this.tvTopTitle = tvTopTitle;
        this.viewLine = viewLine;
    }

    /**
     * Inflates with no parent by delegating to the component overload with the default component,
     * so the returned root has no container layout params.
     */
    @NonNull
    public static ActivityApplicationAdviserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params for the new hierarchy and, when attachToRoot is true, also
     * becomes its parent.
     */
    @NonNull
    public static ActivityApplicationAdviserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApplicationAdviserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding attached to its root;
        // component may be null and is kept for any custom binding adapters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_application_adviser_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityApplicationAdviserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the root view comes back unattached; the
        // explicit type argument fixes the return type of the call.
        return ViewDataBinding.<ActivityApplicationAdviserListBinding>inflateInternal(inflater, R.layout.activity_application_adviser_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityApplicationAdviserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplicationAdviserListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the result is cast to this layout's
        // type.
        return (ActivityApplicationAdviserListBinding)bind(component, view, R.layout.activity_application_adviser_list);
    }
}
