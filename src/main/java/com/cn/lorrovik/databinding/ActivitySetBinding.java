/*
 * Gives typed, public references to the views of the activity_set layout, so callers can use them
 * without looking up ids. The static factories either inflate that layout or attach to a view that
 * was already inflated. Each one ends in a ViewDataBinding helper that is given
 * R.layout.activity_set. The overloads without a component argument pass DataBindingUtil's default
 * component. The abstract constructor only stores the views a subclass hands it, and the factories
 * cast the helper's general result to this type.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class ActivitySetBinding extends ViewDataBinding {
  /**
   * This is the binding of the included top-bar layout, not a plain view, so the bar's own views
   * are reached through it.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout linearBeian;

  @NonNull
  public final LinearLayout linearBlackList;

  @NonNull
  public final LinearLayout linearClear;

  @NonNull
  public final LinearLayout linearExit;

  @NonNull
  public final LinearLayout linearFeedback;

  @NonNull
  public final LinearLayout linearMineAddress;

  @NonNull
  public final TextView tvClearSize;

  @NonNull
  public final TextView tvExitLogin;

  @NonNull
  public final TextView tvLogOffUser;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views exactly as the subclass resolved them. _localFieldCount tells the base class
   * how many observable local fields it must track.
   */
  public ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, LinearLayout linearBeian, LinearLayout linearBlackList,
      LinearLayout linearClear, LinearLayout linearExit, LinearLayout linearFeedback,
      LinearLayout linearMineAddress, TextView tvClearSize, TextView tvExitLogin,
      TextView tvLogOffUser, TextView tvVersion, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.linearBeian = linearBeian;
    this.linearBlackList = linearBlackList;
    this.linearClear = linearClear;
    this.linearExit = linearExit;
    this.linearFeedback = linearFeedback;
    this.linearMineAddress = linearMineAddress;
    this.tvClearSize = tvClearSize;
    this.tvExitLogin = tvExitLogin;
    this.tvLogOffUser = tvLogOffUser;
    this.tvVersion = tvVersion;
    this.viewLine = viewLine;
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated layout is added to root. Root may be null, and then
    // there is no parent to attach to or to take layout params from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base helper which layout the view must come from. The cast is needed
    // because the helper returns the general binding type.
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }

  @Deprecated
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySetBinding)inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // the caller must add it to a hierarchy.
    return (ActivitySetBinding)inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }
}
