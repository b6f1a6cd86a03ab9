/*
 * Declares final fields for the chat settings layout's views, including the included top bar
 * binding, together with the static factories that create a binding for it. Each factory without a
 * component argument passes DataBindingUtil's default component on to the overload that takes one.
 * That overload hands layout activity_chat_set to ViewDataBinding's bind or inflateInternal and
 * casts the result to this type. Subclasses supply every view through the constructor, which
 * stores each one once.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityChatSetBinding extends ViewDataBinding {
    @NonNull
    public final ActivityTopBarBinding includeBar;
    @NonNull
    public final RoundedImageView ivUserHead;
    @NonNull
    public final TextView llJubao;
    @NonNull
    public final Switch sN1;
    @NonNull
    public final Switch swBlacklist;
    @NonNull
    public final Switch swZhiding;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvUserName;
    /**
     * Views arrive already found and cast; _localFieldCount, the number of observed fields, goes
     * to ViewDataBinding unchanged.
     */
    public ActivityChatSetBinding(Object _bindingComponent, View _root, int _localFieldCount, ActivityTopBarBinding includeBar,
                                     RoundedImageView ivUserHead, TextView llJubao, Switch sN1, Switch swBlacklist,
                                     Switch swZhiding, TextView tvCompanyName, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBar = includeBar;
        this.ivUserHead = ivUserHead;
        this.llJubao = llJubao;
        this.sN1 = sN1;
        this.swBlacklist = swBlacklist;
        this.swZhiding = swZhiding;
        this.tvCompanyName = tvCompanyName;
        this.tvUserName = tvUserName;
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityChatSetBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatSetBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The component is passed on exactly as given, null included.
        return (ActivityChatSetBinding)bind(component, view, R.layout.activity_chat_set);
    }

 @Deprecated
    @NonNull
    public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return (ActivityChatSetBinding)inflateInternal(inflater, R.layout.activity_chat_set,
            root, attachToRoot, component);
    }

  @NonNull
    @Deprecated
    public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated view gets no layout parameters from one and is not
        // attached anywhere.
        return (ActivityChatSetBinding)inflateInternal(inflater, R.layout.activity_chat_set,
        null, false, component);
    }

    @NonNull
    public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Simplest form: the default component, no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
