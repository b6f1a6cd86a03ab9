/*
 * Gives typed access to the views of activity_elite_info_upload: one final field per id-bearing
 * view, plus the same inflate and bind factories as the other binding classes. Each factory
 * delegates to ViewDataBinding with this layout's id and casts the result. includeBar differs from
 * the other fields: it is itself a binding, for the included top bar layout. The top bar's views
 * are therefore reached through includeBar's own fields, not directly from this class.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

public abstract class ActivityEliteInfoUploadBinding extends ViewDataBinding {
    @NonNull
    public final EditText edDetail;

    /**
     * Holds the binding of the included activity_top_bar layout, not a View; its root view is
     * includeBar.getRoot().
     */
    @NonNull
    public final ActivityTopBarBinding includeBar;

    @NonNull
    public final ImageView ivAddImg;

    @NonNull
    public final LinearLayout linearTips;

    @NonNull
    public final NestedScrollView nestScrollView;

    @NonNull
    public final RecyclerView recyclerviewPic;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTips;

    /**
     * Views arrive in field order. The second view argument must be the include's binding object,
     * not its root view.
     */
    public ActivityEliteInfoUploadBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText edDetail, ActivityTopBarBinding includeBar,
        ImageView ivAddImg, LinearLayout linearTips, NestedScrollView nestScrollView,
        RecyclerView recyclerviewPic, TextView tvNumber, TextView tvSubmit, TextView tvTips) {
        // _localFieldCount sizes the base class's table of observable fields, which the subclass
        // uses for the include.
        super(_bindingComponent, _root, _localFieldCount);
        this.edDetail = edDetail;
        this.includeBar = includeBar;
        this.ivAddImg = ivAddImg;
        this.linearTips = linearTips;
        this.nestScrollView = nestScrollView;
        this.recyclerviewPic = recyclerviewPic;
        this.tvNumber = tvNumber;
        this.tvSubmit = tvSubmit;
        this.tvTips = tvTips;
    }

    @NonNull
    public static ActivityEliteInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null when none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEliteInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params. The cast requires that the
        // binding built for this layout is this type.
        return (ActivityEliteInfoUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_elite_info_upload, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEliteInfoUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEliteInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return (ActivityEliteInfoUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_elite_info_upload, null, false, component);
    }

    /**
     * The view must be the root inflated from activity_elite_info_upload, because the layout id
     * alone decides which binding is built.
     */
    public static ActivityEliteInfoUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEliteInfoUploadBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityEliteInfoUploadBinding) ViewDataBinding.bind(component, view, R.layout.activity_elite_info_upload);
    }
}
