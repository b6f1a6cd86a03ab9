/*
 * Gives typed access to the views of the activity_add_contact layout: six EditTexts, a
 * RecyclerView, a TextView and the included top bar's binding. Static inflate and bind methods
 * create or attach the binding. Overloads lacking a component use the default one and call their
 * deprecated counterparts, which pass R.layout.activity_add_contact to the data binding library.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

public abstract class ActivityAddContactBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFax;

  @NonNull
  public final EditText etFixedPhone;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final EditText etWxNum;

  /**
   * Not a view but the included top bar's binding, whose fields give access to the bar's views.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final RecyclerView recyclerviewWxCode;

  @NonNull
  public final TextView tvBtnNext;

  /**
   * Reachable only through subclasses, since the class is abstract; each argument must be the view
   * found for its field in the inflated layout.
   */
  public ActivityAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFax, EditText etFixedPhone, EditText etMail, EditText etPhone, EditText etQq,
      EditText etWxNum, ActivityTopBarBinding includeBar, RecyclerView recyclerviewWxCode,
      TextView tvBtnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFax = etFax;
    this.etFixedPhone = etFixedPhone;
    this.etMail = etMail;
    this.etPhone = etPhone;
    this.etQq = etQq;
    this.etWxNum = etWxNum;
    this.includeBar = includeBar;
    this.recyclerviewWxCode = recyclerviewWxCode;
    this.tvBtnNext = tvBtnNext;
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the new view is added to root
    // or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddContactBinding>inflateInternal(inflater, R.layout.activity_add_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddContactBinding>inflateInternal(inflater, R.layout.activity_add_contact, null, false, component);
  }

  /**
   * Expects the root view of an activity_add_contact hierarchy; the library compares the view with
   * that layout id before this cast.
   */
  public static ActivityAddContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddContactBinding)bind(component, view, R.layout.activity_add_contact);
  }
}
