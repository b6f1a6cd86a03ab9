/*
 * Declares the typed handles for the info-upload layout, with the included top bar held as its own
 * ActivityTopBarBinding, plus the static factories that inflate or bind that layout. The inflate
 * and bind overloads without a component forward to the component-taking ones with
 * DataBindingUtil's default component. Those overloads then reach inflateInternal or the base bind
 * with R.layout.activity_info_upload. Field values are set once, by the generated subclass through
 * the constructor.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

public abstract class ActivityInfoUploadBinding extends ViewDataBinding {

    /**
     * This is a nested binding, not a View; the top bar's views are reached through its own
     * fields.
     */
    @NonNull
    public final ActivityTopBarBinding includeBar;
    @NonNull
    public final LinearLayout linearTips;
    @NonNull
    public final RecyclerView rvListPic;
    @NonNull
    public final TextView tvPhotoInfo;
    @NonNull
    public final TextView tvPhotoTitle;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTips;

    /**
     * Parameters follow field order, not view slot order. The subclass casts each slot to match
     * this order, so the two must change together.
     */
    public ActivityInfoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActivityTopBarBinding includeBar
        , LinearLayout linearTips
        , RecyclerView rvListPic
        , TextView tvPhotoInfo
        , TextView tvPhotoTitle
        , TextView tvSubmit
        , TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBar = includeBar;
        this.linearTips = linearTips;
        this.rvListPic = rvListPic;
        this.tvPhotoInfo = tvPhotoInfo;
        this.tvPhotoTitle = tvPhotoTitle;
        this.tvSubmit = tvSubmit;
        this.tvTips = tvTips;
    }

    @NonNull
    public static ActivityInfoUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInfoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInfoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated tree and becomes its parent only when
        // attachToRoot is true.
        return (ActivityInfoUploadBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_upload, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityInfoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityInfoUploadBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_upload, null, false, component);
    }

    /**
     * view should be the root of an inflated activity_info_upload layout, because the lookup is
     * keyed by that layout id.
     */
    public static ActivityInfoUploadBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInfoUploadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInfoUploadBinding)bind(component, view, R.layout.activity_info_upload);
    }
}
