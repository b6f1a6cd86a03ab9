/*
 * Holds typed references to the views of the activity_find_adviser_list layout and offers the
 * static entry points that create or attach such a binding. Each inflate overload inflates that
 * layout resource through ViewDataBinding.inflateInternal, and each bind overload wraps a view
 * tree that already exists. The overloads without a component argument forward to their deprecated
 * counterparts, passing DataBindingUtil.getDefaultComponent(). The abstract constructor only
 * stores the views it receives, so a concrete subclass must find them and pass them in the
 * declared order.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFindAdviserListBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView imgBtnDing;

    @NonNull
    public final ImageView ivFindAdviserBottom;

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

    /**
     * This is a RoundLinearLayout from the flyco roundview library, not a plain LinearLayout, so
     * code that reads it must use that type.
     */
    @NonNull
    public final RoundLinearLayout linearSearch;

    @NonNull
    public final LinearLayout linearType;

    @NonNull
    public final RecyclerView recyclerList;

    /**
     * A SmartRefreshLayout container that provides pull-to-refresh for the content it wraps.
     */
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

    /**
     * Typed only as View, so widget-specific calls on it need a cast.
     */
    @NonNull
    public final View viewLine;

    /**
     * The arguments go straight into the fields. Several parameters share a type, such as the
     * eight ImageView ones, so a call that swaps two of them still compiles but wires the wrong
     * view to a field.
     */
    public ActivityFindAdviserListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etSearch, ImageView imgBtnDing,
            ImageView ivFindAdviserBottom, ImageView ivScreenAddress,
            ImageView ivScreenLawyerType, ImageView ivScreenType, ImageView ivTopLeft,
            ImageView ivTopRight, LinearLayout linearAddress, LinearLayout linearBar,
            LinearLayout linearLawyerType, LinearLayout linearScreen,
            RoundLinearLayout linearSearch, LinearLayout linearType, RecyclerView recyclerList,
            SmartRefreshLayout refreshLayout, RelativeLayout relativeBar,
            RelativeLayout relativeList, RelativeLayout relativeTopLeft,
            RelativeLayout relativeTopRight, NestedScrollView scrollView,
            TextView tvScreenAddress, TextView tvScreenLawyerType, TextView tvScreenType,
            TextView tvSearch, TextView tvTopTitle, View viewLine) {
        // The base class receives the binding component, the root and the number of observable
        // slots to track before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.imgBtnDing = imgBtnDing;
        this.ivFindAdviserBottom = ivFindAdviserBottom;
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
     * Inflates with the default binding component. With attachToRoot true the new view is added to
     * root; otherwise root only supplies layout params.
     */
    @NonNull
    public static ActivityFindAdviserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFindAdviserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.activity_find_adviser_list being mapped to this binding
        // type.
        return (ActivityFindAdviserListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_adviser_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so layout params declared on the layout's root element are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityFindAdviserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFindAdviserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFindAdviserListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_adviser_list, null, false, component);
    }

    /**
     * Wraps a view that was already inflated instead of inflating a new one. The view should be
     * the root of this layout.
     */
    public static ActivityFindAdviserListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFindAdviserListBinding bind(@NonNull View view, @Nullable Object component) {
        // Here the component comes first, which matches ViewDataBinding.bind's argument order
        // rather than the order of this method's own parameters.
        return (ActivityFindAdviserListBinding) ViewDataBinding.bind(component, view, R.layout.activity_find_adviser_list);
    }
}
