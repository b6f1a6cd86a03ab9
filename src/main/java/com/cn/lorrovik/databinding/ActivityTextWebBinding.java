/*
 * Exposes the text-web layout's included top bar binding and its webView as public fields. Its
 * static inflate and bind factories all resolve to ViewDataBinding with
 * R.layout.activity_text_web. They fill in DataBindingUtil.getDefaultComponent() when no component
 * is given, and the constructor only stores what it is handed.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.X5WebView;

public abstract class ActivityTextWebBinding extends ViewDataBinding {

    @NonNull
    public final ActivityTopBarBinding includeBar;

    @NonNull
    public final X5WebView webView;

    /**
     * Stores what the subclass maps; the local field count that subclass passes is 1, for the top
     * bar.
     */
    public ActivityTextWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActivityTopBarBinding includeBar, X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBar = includeBar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityTextWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot decides whether the new root is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTextWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTextWebBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_text_web view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTextWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTextWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_text_web, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityTextWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTextWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_text_web, null, false, component);
    }

    @Deprecated
    public static ActivityTextWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_text_web, the layout id
        // passed here.
        return (ActivityTextWebBinding) ViewDataBinding.bind(component, view, R.layout.activity_text_web);
    }
}
