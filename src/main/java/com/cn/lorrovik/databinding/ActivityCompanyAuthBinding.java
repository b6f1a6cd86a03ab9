/*
 * Exposes the views of the activity_company_auth layout as typed fields, together with the binding
 * of its included top bar, and builds bindings for that layout. The inflate overloads inflate
 * activity_company_auth through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one. The subclass locates
 * every view and the included binding, then passes them to the constructor; after that the fields
 * stay fixed for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCompanyAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddressInfo;

  @NonNull
  public final EditText etBusinessEmail;

  @NonNull
  public final EditText etBusinessWeb;

  @NonNull
  public final TextView etCreateData;

  @NonNull
  public final EditText etPost;

  @NonNull
  public final EditText etRegisteredCapital;

  @NonNull
  public final EditText etStaffNum;

  /**
   * This is a binding object for the included activity_top_bar layout, not a view. The subclass
   * registers it as a contained binding, so invalidation, pending state and the lifecycle owner
   * are passed down to it.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout linearCompany;

  @NonNull
  public final LinearLayout linearCompanyAddress;

  @NonNull
  public final LinearLayout linearCreateDate;

  /**
   * One of two lists in this layout; the other is rvListVideo. Each needs its own adapter and
   * layout manager from the caller before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerviewCompanyUrl;

  @NonNull
  public final RecyclerView rvListVideo;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvUserType;

  /**
   * _localFieldCount tells the base class how many observed fields exist. includeBar is the one
   * non-view argument, and the views arrive already cast, in this parameter order, which follows
   * the field names alphabetically.
   */
  public ActivityCompanyAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddressInfo, EditText etBusinessEmail, EditText etBusinessWeb,
      TextView etCreateData, EditText etPost, EditText etRegisteredCapital, EditText etStaffNum,
      ActivityTopBarBinding includeBar, LinearLayout linearCompany,
      LinearLayout linearCompanyAddress, LinearLayout linearCreateDate,
      RecyclerView recyclerviewCompanyUrl, RecyclerView rvListVideo, TextView tvCompanyAddress,
      TextView tvCompanyName, TextView tvNext, TextView tvUserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressInfo = etAddressInfo;
    this.etBusinessEmail = etBusinessEmail;
    this.etBusinessWeb = etBusinessWeb;
    this.etCreateData = etCreateData;
    this.etPost = etPost;
    this.etRegisteredCapital = etRegisteredCapital;
    this.etStaffNum = etStaffNum;
    this.includeBar = includeBar;
    this.linearCompany = linearCompany;
    this.linearCompanyAddress = linearCompanyAddress;
    this.linearCreateDate = linearCreateDate;
    this.recyclerviewCompanyUrl = recyclerviewCompanyUrl;
    this.rvListVideo = rvListVideo;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvNext = tvNext;
    this.tvUserType = tvUserType;
  }

  @NonNull
  public static ActivityCompanyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root, if non-null, only supplies the layout params for the inflated
    // top element, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached until the caller adds it to a
    // container, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.cn.lorrovik.R.layout.activity_company_auth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.cn.lorrovik.R.layout.activity_company_auth, null, false, component);
  }

  /**
   * The view has to come from activity_company_auth, because that layout id selects the binding
   * class returned by ViewDataBinding.bind and cast here.
   */
  public static ActivityCompanyAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompanyAuthBinding)ViewDataBinding.bind(component, view, com.cn.lorrovik.R.layout.activity_company_auth);
  }
}
