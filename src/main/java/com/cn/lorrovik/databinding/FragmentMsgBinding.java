/*
 * Declares typed references to fourteen views of the fragment_msg layout, plus the static entry
 * points that create a binding for that layout. The inflate overloads turn the layout resource
 * into views through ViewDataBinding.inflateInternal, while the bind overloads wrap a view tree
 * that already exists. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that do the work. Every
 * view field is final and set once in the constructor.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;

public abstract class FragmentMsgBinding extends ViewDataBinding {
  @NonNull
  public final UnreadCountTextView consultUnreadBg;

  @NonNull
  public final FrameLayout frameConversation;

  @NonNull
  public final UnreadCountTextView imUnreadBg;

  @NonNull
  public final LinearLayout linearConsultMsg;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout linearSystemMsg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView topLeftImage;

  @NonNull
  public final ImageView topRightImage;

  @NonNull
  public final TextView tvConsultMsg;

  @NonNull
  public final TextView tvKickedOffline;

  @NonNull
  public final TextView tvSystemMsg;

  @NonNull
  public final View viewConsultLine;

  @NonNull
  public final View viewLine;

  /**
   * A subclass must pass the views in exactly this parameter order. Several parameters share a
   * type (three LinearLayouts, three TextViews, two ImageViews, two UnreadCountTextViews and two
   * Views), so swapping two of them would still compile but point fields at the wrong views.
   */
  public FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnreadCountTextView consultUnreadBg, FrameLayout frameConversation,
      UnreadCountTextView imUnreadBg, LinearLayout linearConsultMsg, LinearLayout linearSearch,
      LinearLayout linearSystemMsg, SmartRefreshLayout refreshLayout, ImageView topLeftImage,
      ImageView topRightImage, TextView tvConsultMsg, TextView tvKickedOffline,
      TextView tvSystemMsg, View viewConsultLine, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consultUnreadBg = consultUnreadBg;
    this.frameConversation = frameConversation;
    this.imUnreadBg = imUnreadBg;
    this.linearConsultMsg = linearConsultMsg;
    this.linearSearch = linearSearch;
    this.linearSystemMsg = linearSystemMsg;
    this.refreshLayout = refreshLayout;
    this.topLeftImage = topLeftImage;
    this.topRightImage = topRightImage;
    this.tvConsultMsg = tvConsultMsg;
    this.tvKickedOffline = tvKickedOffline;
    this.tvSystemMsg = tvSystemMsg;
    this.viewConsultLine = viewConsultLine;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload with the default component, which is null when none
    // has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Performs the actual inflation of R.layout.fragment_msg. When attachToParent is true the
    // inflated root is added to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_msg, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container's layout params apply and the
    // caller must add the root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_msg, null, false, component);
  }

  public static FragmentMsgBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding produced for R.layout.fragment_msg on this view is of
    // this type.
    return (FragmentMsgBinding)ViewDataBinding.bind(component, view, R.layout.fragment_msg);
  }
}
