/*
 * Holds typed references to the views of the activity_complain_submit layout, plus static
 * factories that inflate that layout or attach to a view already inflated from it. Each inflate
 * and bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins call into ViewDataBinding, which builds the
 * concrete subclass. The fields are final and set once in the constructor, so callers read views
 * from them instead of looking them up by id.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

public abstract class ActivityComplainSubmitBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDetail;

  /**
   * This is a nested binding for the included top bar layout, not a plain view; the bar's own
   * views sit in its fields.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout linearTips;

  @NonNull
  public final RecyclerView recyclerviewPic;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the subclass passes 1, for
   * includeBar.
   */
  public ActivityComplainSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDetail, ActivityTopBarBinding includeBar, LinearLayout linearTips,
      RecyclerView recyclerviewPic, NestedScrollView scrollView, TextView tvBtnNext,
      TextView tvNumber, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDetail = edDetail;
    this.includeBar = includeBar;
    this.linearTips = linearTips;
    this.recyclerviewPic = recyclerviewPic;
    this.scrollView = scrollView;
    this.tvBtnNext = tvBtnNext;
    this.tvNumber = tvNumber;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityComplainSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplainSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the top view's layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityComplainSubmitBinding>inflateInternal(inflater, R.layout.activity_complain_submit, null, false, component);
  }

  @NonNull
  public static ActivityComplainSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplainSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainSubmitBinding>inflateInternal(inflater, R.layout.activity_complain_submit, root, attachToRoot, component);
  }

  /**
   * The view passed in is expected to be the root of an activity_complain_submit layout; the
   * generic result is cast to this type.
   */
  public static ActivityComplainSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainSubmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComplainSubmitBinding)bind(component, view, R.layout.activity_complain_submit);
  }
}
