/*
 * Declares the typed handles for the guide layout, a SlidingTabLayout and a ViewPager, and the
 * static factories that create a binding from that layout. Every inflate overload ends in
 * inflateInternal with R.layout.activity_guide, and both bind overloads go through the base class
 * bind with the same layout id. The overloads without a component pass DataBindingUtil's default
 * component. A generated subclass supplies the views through the constructor.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cn.lorrovik.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityGuideBinding extends ViewDataBinding {

    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager vpType;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the guide subclass
     * passes 0.
     */
    public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SlidingTabLayout tabLayout
        , ViewPager vpType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.vpType = vpType;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGuideBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityGuideBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, null, false, component);
    }

    /**
     * view should be the root of an inflated activity_guide layout, because the lookup is keyed by
     * that layout id.
     */
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
    }
}
