/*
 * Declares typed handles for every id-bearing view in the activity_join_beautiful layout. These
 * are two EditTexts, each with a TextView and a NestedScrollView; two image buttons, each with a
 * RecyclerView; a tips row and label; a submit label; and the top bar include. Static factories
 * either inflate that layout or attach to an existing view. Each convenience form supplies
 * DataBindingUtil's default component to a deprecated form, which does the work and casts the
 * result. The fields are final and are set once by the subclass constructor.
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

public abstract class ActivityJoinBeautifulBinding extends ViewDataBinding {
    @NonNull
    public final EditText edDetail;
    @NonNull
    public final EditText edDetail1;
    /**
     * Holds the included top bar layout's binding, not a view; its own views are reached through
     * it.
     */
    @NonNull
    public final ActivityTopBarBinding includeBar;
    @NonNull
    public final ImageView ivAddLifeImg;
    @NonNull
    public final ImageView ivAddVideo;
    @NonNull
    public final LinearLayout linearTips;
    @NonNull
    public final NestedScrollView nestScrollView;
    @NonNull
    public final NestedScrollView nestScrollView1;
    @NonNull
    public final RecyclerView recyclerviewLifePic;
    @NonNull
    public final RecyclerView recyclerviewVideo;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvNumber1;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTips;
    /**
     * The subclass must pass views in exactly this order. Its mapped slot numbers differ: edDetail
     * comes from slot 8 and edDetail1 from slot 5.
     */
    public ActivityJoinBeautifulBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edDetail, EditText edDetail1, ActivityTopBarBinding includeBar, ImageView ivAddLifeImg, ImageView ivAddVideo, LinearLayout linearTips, NestedScrollView nestScrollView, NestedScrollView nestScrollView1, RecyclerView recyclerviewLifePic, RecyclerView recyclerviewVideo, TextView tvNumber, TextView tvNumber1, TextView tvSubmit, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edDetail = edDetail;
        this.edDetail1 = edDetail1;
        this.includeBar = includeBar;
        this.ivAddLifeImg = ivAddLifeImg;
        this.ivAddVideo = ivAddVideo;
        this.linearTips = linearTips;
        this.nestScrollView = nestScrollView;
        this.nestScrollView1 = nestScrollView1;
        this.recyclerviewLifePic = recyclerviewLifePic;
        this.recyclerviewVideo = recyclerviewVideo;
        this.tvNumber = tvNumber;
        this.tvNumber1 = tvNumber1;
        this.tvSubmit = tvSubmit;
        this.tvTips = tvTips;
    }
    /**
     * With attachToRoot true, the inflated tree is added to root at once. With false, only root's
     * layout parameters are used.
     */
    @NonNull
    public static ActivityJoinBeautifulBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityJoinBeautifulBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_join_beautiful and casts the result to this type.
        return (ActivityJoinBeautifulBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_join_beautiful, root, attachToRoot, bindingComponent);
    }

    /**
     * For a view already inflated from this layout; no new views are created.
     */
    public static ActivityJoinBeautifulBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJoinBeautifulBinding bind(@NonNull View view,
                                                    @Nullable Object bindingComponent) {
        // Looks up the binding for view using the layout id. The cast assumes the layouts match.
        return (ActivityJoinBeautifulBinding)ViewDataBinding.bind(bindingComponent,
                view, R.layout.activity_join_beautiful);
    }

    @NonNull
    public static ActivityJoinBeautifulBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityJoinBeautifulBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must add getRoot() to a container.
        return (ActivityJoinBeautifulBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_join_beautiful, null, false, bindingComponent);
    }

}
