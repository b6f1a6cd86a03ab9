/*
 * Declares typed handles for the tagged views of the invite layout, from the top bar binding and
 * the refresh and scroll containers to the rows of text and the RoundLinearLayout panels. It also
 * provides the static factories that create a binding for R.layout.activity_invite. The class
 * holds no state beyond these final references, which a generated subclass sets once through the
 * constructor. Factory overloads without a component pass DataBindingUtil's default component and
 * end in inflateInternal or the base bind with the same layout id.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityInviteBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBtnDing;
    /**
     * This is a nested binding of the included top bar; the views inside it are reached through
     * its own fields, not from here.
     */
    @NonNull
    public final ActivityTopBarBinding includeBar;
    @NonNull
    public final ImageView ivInviteBanner;
    @NonNull
    public final ImageView ivInviterIcon;
    @NonNull
    public final LinearLayout linearGoIncome;
    @NonNull
    public final RoundLinearLayout linearLawyerInviteInfo;
    @NonNull
    public final RoundLinearLayout linearLawyerPower;
    @NonNull
    public final LinearLayout linearLawyerPower1;
    @NonNull
    public final LinearLayout linearLawyerPower2;
    @NonNull
    public final LinearLayout linearLawyerPower3;
    @NonNull
    public final LinearLayout linearLawyerPower4;
    @NonNull
    public final LinearLayout linearLawyerPower5;
    @NonNull
    public final RoundLinearLayout linearUserInviteInfo;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RecyclerView recyclerList;
    /**
     * The refresh, scroll and list containers are only exposed as references; callers wire their
     * refresh, scroll and list behaviour themselves.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvInviteInfo;
    @NonNull
    public final TextView tvInviteTitle;
    @NonNull
    public final TextView tvLawyerInviteInfo1;
    @NonNull
    public final TextView tvLawyerInviteInfo2;
    @NonNull
    public final TextView tvMyInviter;
    @NonNull
    public final TextView tvMyInviterNum;
    @NonNull
    public final TextView tvMyPrice;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvShareQrcode;
    @NonNull
    public final TextView tvUserInviteInfo1;
    @NonNull
    public final TextView tvUserInviteInfo2;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewLine;

    /**
     * The 29 view parameters follow the field order, which is alphabetical by field name, and a
     * subclass must pass them in exactly this order. Eleven of them are TextViews, so a swap among
     * those would compile and run but bind the wrong view.
     */
    public ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBtnDing
        , ActivityTopBarBinding includeBar
        , ImageView ivInviteBanner
        , ImageView ivInviterIcon
        , LinearLayout linearGoIncome
        , RoundLinearLayout linearLawyerInviteInfo
        , RoundLinearLayout linearLawyerPower
        , LinearLayout linearLawyerPower1
        , LinearLayout linearLawyerPower2
        , LinearLayout linearLawyerPower3
        , LinearLayout linearLawyerPower4
        , LinearLayout linearLawyerPower5
        , RoundLinearLayout linearUserInviteInfo
        , LinearLayout llBottom
        , RecyclerView recyclerList
        , SmartRefreshLayout refreshLayout
        , NestedScrollView scrollView
        , TextView tvInviteInfo
        , TextView tvInviteTitle
        , TextView tvLawyerInviteInfo1
        , TextView tvLawyerInviteInfo2
        , TextView tvMyInviter
        , TextView tvMyInviterNum
        , TextView tvMyPrice
        , TextView tvShare
        , TextView tvShareQrcode
        , TextView tvUserInviteInfo1
        , TextView tvUserInviteInfo2
        , View viewLine) {
        // _localFieldCount goes to the base class, which sizes its table of observed fields from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBtnDing = imgBtnDing;
        this.includeBar = includeBar;
        this.ivInviteBanner = ivInviteBanner;
        this.ivInviterIcon = ivInviterIcon;
        this.linearGoIncome = linearGoIncome;
        this.linearLawyerInviteInfo = linearLawyerInviteInfo;
        this.linearLawyerPower = linearLawyerPower;
        this.linearLawyerPower1 = linearLawyerPower1;
        this.linearLawyerPower2 = linearLawyerPower2;
        this.linearLawyerPower3 = linearLawyerPower3;
        this.linearLawyerPower4 = linearLawyerPower4;
        this.linearLawyerPower5 = linearLawyerPower5;
        this.linearUserInviteInfo = linearUserInviteInfo;
        this.llBottom = llBottom;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.tvInviteInfo = tvInviteInfo;
        this.tvInviteTitle = tvInviteTitle;
        this.tvLawyerInviteInfo1 = tvLawyerInviteInfo1;
        this.tvLawyerInviteInfo2 = tvLawyerInviteInfo2;
        this.tvMyInviter = tvMyInviter;
        this.tvMyInviterNum = tvMyInviterNum;
        this.tvMyPrice = tvMyPrice;
        this.tvShare = tvShare;
        this.tvShareQrcode = tvShareQrcode;
        this.tvUserInviteInfo1 = tvUserInviteInfo1;
        this.tvUserInviteInfo2 = tvUserInviteInfo2;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated tree and becomes its parent only when
        // attachToRoot is true; the result is then cast to this type.
        return (ActivityInviteBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root element's layout attributes from the XML are not
        // applied at inflation.
        return (ActivityInviteBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite, null, false, component);
    }

    public static ActivityInviteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated activity_invite layout, because the lookup is
        // keyed by that layout id.
        return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
    }
}
