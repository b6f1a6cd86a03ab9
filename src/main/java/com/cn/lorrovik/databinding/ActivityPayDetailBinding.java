/*
 * Abstract typed holder for the pay detail layout, exposing the included top bar binding, a
 * SmartRefreshLayout and a RecyclerView as public final fields. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with R.layout.activity_pay_detail.
 * The overloads without a component pass DataBindingUtil's default component, and a concrete
 * subclass supplies the views.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class ActivityPayDetailBinding extends ViewDataBinding {

    public ActivityPayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cn.lorrovik.databinding.ActivityTopBarBinding includeBar, androidx.recyclerview.widget.RecyclerView recyclerList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
            // Only the superclass learns the component, root and local field count; the three view
            // fields are set once here and never change.
            super(_bindingComponent, _root, _localFieldCount);
            this.includeBar = includeBar;
            this.recyclerList = recyclerList;
            this.refreshLayout = refreshLayout;
    }
    @NonNull
    public final com.cn.lorrovik.databinding.ActivityTopBarBinding includeBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component and hands off to the deprecated overload that does the
        // inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ((ActivityPayDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_detail, root, attachToRoot, _bindingComponent));
    }
    @NonNull
    public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and attachToRoot false, so the layout is inflated detached.
        return ((ActivityPayDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_detail, null, false, _bindingComponent));
    }
    public static ActivityPayDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPayDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view; the cast relies on the layout id producing this binding type.
        return (ActivityPayDetailBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_pay_detail);
    }
}
