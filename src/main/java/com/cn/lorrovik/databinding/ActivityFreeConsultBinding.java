/*
 * Holds typed references to the views of the activity_free_consult layout, including the binding
 * of an included top-bar layout, and offers static inflate and bind entry points for that layout.
 * The public overloads supply DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * overloads that take the component explicitly. The constructor only assigns what it is given, so
 * a subclass must resolve each view and pass them in parameter order.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

public abstract class ActivityFreeConsultBinding extends ViewDataBinding {

    @NonNull
    public final EditText edDetail;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final EditText etTargetFee;

    /**
     * This is the binding object of an included layout, not a View. Its views are reached through
     * its own fields, and the concrete subclass forwards invalidation, rebinding and the lifecycle
     * owner to it.
     */
    @NonNull
    public final ActivityTopBarBinding includeBar;

    @NonNull
    public final ImageView ivAddImg;

    @NonNull
    public final ImageView ivAddLearnLawVideo;

    @NonNull
    public final ImageView ivAddVoice;

    @NonNull
    public final LinearLayout linearSelType;

    @NonNull
    public final LinearLayout linearTips;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final NestedScrollView nestScrollView;

    @NonNull
    public final RecyclerView recyclerviewPic;

    @NonNull
    public final RecyclerView recyclerviewVideo;

    @NonNull
    public final RecyclerView recyclerviewVoice;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvBtnNext;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvSelType;

    @NonNull
    public final TextView tvTips;

    /**
     * The EditText, ImageView, RecyclerView and TextView parameters come in runs of the same type.
     * A reordered call still compiles but assigns views to the wrong fields.
     */
    public ActivityFreeConsultBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText edDetail, EditText etRemark, EditText etTargetFee,
            ActivityTopBarBinding includeBar, ImageView ivAddImg, ImageView ivAddLearnLawVideo,
            ImageView ivAddVoice, LinearLayout linearSelType, LinearLayout linearTips,
            LinearLayout llBottom, NestedScrollView nestScrollView, RecyclerView recyclerviewPic,
            RecyclerView recyclerviewVideo, RecyclerView recyclerviewVoice, TextView tvArea,
            TextView tvBtnNext, TextView tvNumber, TextView tvSelType, TextView tvTips) {
        // The base class is told how many observable slots to allocate before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.edDetail = edDetail;
        this.etRemark = etRemark;
        this.etTargetFee = etTargetFee;
        this.includeBar = includeBar;
        this.ivAddImg = ivAddImg;
        this.ivAddLearnLawVideo = ivAddLearnLawVideo;
        this.ivAddVoice = ivAddVoice;
        this.linearSelType = linearSelType;
        this.linearTips = linearTips;
        this.llBottom = llBottom;
        this.nestScrollView = nestScrollView;
        this.recyclerviewPic = recyclerviewPic;
        this.recyclerviewVideo = recyclerviewVideo;
        this.recyclerviewVoice = recyclerviewVoice;
        this.tvArea = tvArea;
        this.tvBtnNext = tvBtnNext;
        this.tvNumber = tvNumber;
        this.tvSelType = tvSelType;
        this.tvTips = tvTips;
    }

    /**
     * With attachToRoot false, root is used only to build layout params for the new view.
     */
    @NonNull
    public static ActivityFreeConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFreeConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through ViewDataBinding so the returned object is the binding for the
        // activity_free_consult resource. The cast relies on that mapping.
        return (ActivityFreeConsultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_consult, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFreeConsultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's own layout params are not applied against
        // a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFreeConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFreeConsultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_consult, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout; nothing is inflated.
     */
    public static ActivityFreeConsultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFreeConsultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFreeConsultBinding) ViewDataBinding.bind(component, view, R.layout.activity_free_consult);
    }
}
