/*
 * Declares the binding for fragment_video_detail with its two WebView fields. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in ViewDataBinding.bind. When no component is given, they fall back to
 * DataBindingUtil.getDefaultComponent. A subclass supplies the two views through the constructor.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class FragmentVideoDetailBinding extends ViewDataBinding {
    @NonNull
    public final WebView titleWebView;
    @NonNull
    public final WebView webView;
    /**
     * Both WebView fields are final and set only here, so they keep the views handed in by the
     * subclass for the lifetime of the binding.
     */
    public FragmentVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView titleWebView
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleWebView = titleWebView;
        this.webView = webView;
    }
    @NonNull
    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Through the two-argument overload, this inflates with a null parent and attachToRoot
        // false, so the view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentVideoDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_detail, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal producing a binding for fragment_video_detail, the
        // layout id it is given.
        return (FragmentVideoDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_detail, root, attachToRoot, component);
    }
    /**
     * The view is expected to be the root of fragment_video_detail; the cast assumes bind returns a
     * binding of this type.
     */
    public static FragmentVideoDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentVideoDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_video_detail);
    }
}
