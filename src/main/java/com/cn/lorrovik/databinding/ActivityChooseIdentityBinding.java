/*
 * Holds typed references to the identity choice layout: the included top bar plus two image views
 * and two linear layouts. The static bind and inflate methods without a component argument fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * pass layout activity_choose_identity to ViewDataBinding and cast what comes back to this type.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class ActivityChooseIdentityBinding extends ViewDataBinding {
    @NonNull
    public final ActivityTopBarBinding includeBar;
    @NonNull
    public final ImageView ivChooseLawyer;
    @NonNull
    public final ImageView ivChooseUser;
    @NonNull
    public final LinearLayout linearChooseLawyer;
    @NonNull
    public final LinearLayout linearChooseUser;
    /**
     * Subclasses pass each view already cast; the fields are final, so these references last as
     * long as the binding does.
     */
    public ActivityChooseIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ActivityTopBarBinding includeBar, ImageView ivChooseLawyer, ImageView ivChooseUser,
                                            LinearLayout linearChooseLawyer, LinearLayout linearChooseUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBar = includeBar;
        this.ivChooseLawyer = ivChooseLawyer;
        this.ivChooseUser = ivChooseUser;
        this.linearChooseLawyer = linearChooseLawyer;
        this.linearChooseUser = linearChooseUser;
    }
    public static ActivityChooseIdentityBinding bind(@NonNull View view) {
      // Works on a view that was already inflated from activity_choose_identity.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseIdentityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseIdentityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The component goes through unchanged, and null is allowed.
        return (ActivityChooseIdentityBinding)bind(component, view, R.layout.activity_choose_identity);
    }

 @Deprecated
    @NonNull
    public static ActivityChooseIdentityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only provides
        // layout parameters.
        return (ActivityChooseIdentityBinding)inflateInternal(inflater, R.layout.activity_choose_identity,
            root, attachToRoot, component);
    }

  @NonNull
    @Deprecated
    public static ActivityChooseIdentityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument inflate with a null parent and attachToRoot false.
        return (ActivityChooseIdentityBinding)inflateInternal(inflater, R.layout.activity_choose_identity,
        null, false, component);
    }

    @NonNull
    public static ActivityChooseIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
