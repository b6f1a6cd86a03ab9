/*
 * Abstract typed holder for the plug lawyer list layout, keeping a banner pager, the included top
 * bar binding, a SmartRefreshLayout and a RecyclerView in public final fields. Static inflate and
 * bind overloads resolve through ViewDataBinding.inflateInternal or bind using
 * R.layout.activity_plug_lawyer_list. The forms without a component supply DataBindingUtil's
 * default component to the deprecated forms, which do the work. A concrete subclass supplies the
 * views.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class ActivityPlugLawyerListBinding extends ViewDataBinding {

    public ActivityPlugLawyerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zhpan.bannerview.BannerViewPager bannerView, com.cn.lorrovik.databinding.ActivityTopBarBinding includeBar
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvList) {
            // The base class stores the component, root and local field count; the four fields are
            // assigned once here.
            super(_bindingComponent, _root, _localFieldCount);
            this.bannerView = bannerView;
            this.includeBar = includeBar;
            this.refreshLayout = refreshLayout;
            this.rvList = rvList;
    }
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager bannerView;
    @NonNull
    public final com.cn.lorrovik.databinding.ActivityTopBarBinding includeBar;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public static ActivityPlugLawyerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPlugLawyerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only because this layout id maps to this binding type.
        return ((ActivityPlugLawyerListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_plug_lawyer_list, root, attachToRoot, _bindingComponent));
    }
    @NonNull
    public static ActivityPlugLawyerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPlugLawyerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false inflates the layout detached.
        return ((ActivityPlugLawyerListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_plug_lawyer_list, null, false, _bindingComponent));
    }
    public static ActivityPlugLawyerListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPlugLawyerListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout.
        return (ActivityPlugLawyerListBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_plug_lawyer_list);
    }
}
