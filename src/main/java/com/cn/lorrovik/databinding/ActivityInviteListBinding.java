/*
 * Declares typed handles for the id-bearing views of the activity_invite_list layout, plus static
 * factories that either inflate that layout or attach to an existing view. Each public shortcut
 * passes DataBindingUtil's default component to a deprecated counterpart. That counterpart calls
 * ViewDataBinding with R.layout.activity_invite_list and casts the result. Subclasses set the
 * final fields once, through the constructor.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityInviteListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBtnDing;
    /**
     * This holds the included top bar layout's binding, not a plain view; its views are reached
     * through it.
     */
    @NonNull
    public final ActivityTopBarBinding includeBar;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks. Each view argument
     * must already be cast from the mapped tree, in this parameter order.
     */
    public ActivityInviteListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBtnDing, ActivityTopBarBinding includeBar, RecyclerView recyclerList, SmartRefreshLayout refreshLayout, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBtnDing = imgBtnDing;
        this.includeBar = includeBar;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
    }
    /**
     * Attaches to a view already inflated from this layout instead of creating new views.
     */
    public static ActivityInviteListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root. With false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInviteListBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from activity_invite_list.
        return (ActivityInviteListBinding)ViewDataBinding.bind(bindingComponent,
                view, R.layout.activity_invite_list);
    }
    @Deprecated
    @NonNull
    public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object bindingComponent) {
        return (ActivityInviteListBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_invite_list, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the binding's root to a
        // container.
        return (ActivityInviteListBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_invite_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
