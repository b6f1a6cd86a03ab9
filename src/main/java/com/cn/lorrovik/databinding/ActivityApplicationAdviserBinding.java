/*
 * Exposes the fifteen views of the adviser application form as final fields and offers the usual
 * inflate and bind factories keyed to R.layout.activity_application_adviser. The form holds five
 * linear_sel_* rows with matching tv_* views, plus the ed_detail box, tv_number, the s_n1 switch,
 * and relative_top_left with tv_top_right. Every factory ends in inflateInternal or the base bind,
 * which construct the concrete subclass and fill these fields once. Nothing here holds data or
 * observes changes.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

/**
 * Binding for R.layout.activity_application_adviser: the adviser job form with its own top bar.
 */
public abstract class ActivityApplicationAdviserBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDetail;

  @NonNull
  public final LinearLayout linearSelAddress;

  @NonNull
  public final LinearLayout linearSelAdviserNum;

  @NonNull
  public final LinearLayout linearSelExpect;

  @NonNull
  public final LinearLayout linearSelField;

  @NonNull
  public final LinearLayout linearSelLawyerType;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final Switch sN1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAdviserNum;

  @NonNull
  public final TextView tvExpect;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvLawyerType;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTopRight;

  /**
   * Parameters arrive in field order, which differs from the layout slot order; the subclass
   * passes 0 as _localFieldCount because nothing is observed.
   */
  protected ActivityApplicationAdviserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDetail,
      LinearLayout linearSelAddress,
      LinearLayout linearSelAdviserNum,
      LinearLayout linearSelExpect,
      LinearLayout linearSelField,
      LinearLayout linearSelLawyerType,
      RelativeLayout relativeTopLeft,
      Switch sN1,
      TextView tvAddress,
      TextView tvAdviserNum,
      TextView tvExpect,
      TextView tvField,
      TextView tvLawyerType,
      TextView tvNumber,
      TextView tvTopRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDetail = edDetail;
    this.linearSelAddress = linearSelAddress;
    this.linearSelAdviserNum = linearSelAdviserNum;
    this.linearSelExpect = linearSelExpect;
    this.linearSelField = linearSelField;
    this.linearSelLawyerType = linearSelLawyerType;
    this.relativeTopLeft = relativeTopLeft;
    this.sN1 = sN1;
    this.tvAddress = tvAddress;
    this.tvAdviserNum = tvAdviserNum;
    this.tvExpect = tvExpect;
    this.tvField = tvField;
    this.tvLawyerType = tvLawyerType;
    this.tvNumber = tvNumber;
    this.tvTopRight = tvTopRight;
  }

  @NonNull
  public static ActivityApplicationAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component to the deprecated overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplicationAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplicationAdviserBinding>inflateInternal(inflater, R.layout.activity_application_adviser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplicationAdviserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplicationAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so no parent layout params are
    // applied and the caller must attach the root.
    return ViewDataBinding.<ActivityApplicationAdviserBinding>inflateInternal(inflater, R.layout.activity_application_adviser, null, false, component);
  }

  public static ActivityApplicationAdviserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplicationAdviserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view comes from activity_application_adviser; the base bind chooses
    // the binding class by that layout id.
    return (ActivityApplicationAdviserBinding)bind(component, view, R.layout.activity_application_adviser);
  }
}
