/*
 * Exposes the text-info layout's edit field, counter text, save text and the included top bar
 * binding as public fields. Its static inflate and bind factories all resolve to ViewDataBinding
 * with R.layout.activity_text_info, and the no-component overloads fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class ActivityTextInfoBinding extends ViewDataBinding {

    @NonNull
    public final EditText etTextInfo;

    @NonNull
    public final ActivityTopBarBinding includeBar;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvSave;

    /**
     * includeBar is a binding rather than a view, so callers reach the top bar's views through it;
     * the subclass passes a local field count of 1 for it.
     */
    public ActivityTextInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etTextInfo, ActivityTopBarBinding includeBar, TextView tvNumber, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTextInfo = etTextInfo;
        this.includeBar = includeBar;
        this.tvNumber = tvNumber;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ActivityTextInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot decides whether the inflated root is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTextInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTextInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTextInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTextInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_text_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityTextInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTextInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_text_info, null, false, component);
    }

    @Deprecated
    public static ActivityTextInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_text_info, the layout id
        // passed here.
        return (ActivityTextInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_text_info);
    }
}
