/*
 * Holds typed references to the views of the activity_gonggaodetail layout and offers static
 * inflate and bind entry points for it. Those views are an included top-bar binding, two text
 * views and a WebView from the com.tencent.smtt.sdk package. The default-component overloads
 * forward to deprecated overloads that pass an explicit component to ViewDataBinding.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityGonggaodetailBinding extends ViewDataBinding {

    /**
     * An ActivityTopBarBinding, the same included-binding type that ActivityFreeConsultBinding
     * uses, so its views are reached through its own fields.
     */
    @NonNull
    public final ActivityTopBarBinding bar;

    @NonNull
    public final TextView openTime;

    /**
     * Declared as the smtt SDK WebView rather than android.webkit.WebView, so callers must use
     * that package's API.
     */
    @NonNull
    public final WebView reportComment;

    @NonNull
    public final TextView reportUserId;

    /**
     * The base class receives _localFieldCount first; the four views are then stored in parameter
     * order.
     */
    public ActivityGonggaodetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ActivityTopBarBinding bar, TextView openTime,
            WebView reportComment, TextView reportUserId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.openTime = openTime;
        this.reportComment = reportComment;
        this.reportUserId = reportUserId;
    }

    @NonNull
    public static ActivityGonggaodetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGonggaodetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses R.layout.activity_gonggaodetail, and the cast relies on that resource being mapped
        // to this type.
        return (ActivityGonggaodetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gonggaodetail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGonggaodetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGonggaodetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityGonggaodetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gonggaodetail, null, false, component);
    }

    /**
     * Binds an existing view tree of this layout without inflating anything.
     */
    public static ActivityGonggaodetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGonggaodetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGonggaodetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_gonggaodetail);
    }
}
