/*
 * Abstract typed holder for the order result layout, storing the included top bar binding and four
 * views as public final fields. Its static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_order_result. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * ones, which do the work. A concrete subclass fills the fields from the mapped slots.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class ActivityOrderResultBinding extends ViewDataBinding {

    public ActivityOrderResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cn.lorrovik.databinding.ActivityTopBarBinding includeBar, android.widget.ImageView ivPayResult
        , com.flyco.roundview.RoundTextView tvCountDown, android.widget.TextView tvPayResult
        , android.widget.TextView tvPayResultContent) {
            // The superclass keeps the component, root and observed local field count; the fields
            // below are only set here.
            super(_bindingComponent, _root, _localFieldCount);
            this.includeBar = includeBar;
            this.ivPayResult = ivPayResult;
            this.tvCountDown = tvCountDown;
            this.tvPayResult = tvPayResult;
            this.tvPayResultContent = tvPayResultContent;
    }
    @NonNull
    public final com.cn.lorrovik.databinding.ActivityTopBarBinding includeBar;
    @NonNull
    public final android.widget.ImageView ivPayResult;
    @NonNull
    public final com.flyco.roundview.RoundTextView tvCountDown;
    @NonNull
    public final android.widget.TextView tvPayResult;
    @NonNull
    public final android.widget.TextView tvPayResultContent;
    @NonNull
    public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers never pick one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ((ActivityOrderResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_result, root, attachToRoot, _bindingComponent));
    }
    @NonNull
    public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Follows the same path as the three-argument form with no parent and attachToRoot false,
        // so the returned root is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ((ActivityOrderResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_result, null, false, _bindingComponent));
    }
    public static ActivityOrderResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast assumes the binding found for this layout id is
        // this type.
        return (ActivityOrderResultBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_order_result);
    }
}
