/*
 * Holds typed references to the views of the activity_lawyer_supply_auth layout and offers static
 * factories that inflate that layout or attach to it. Callers use inflate to build a new view
 * tree, or bind to wrap an existing root. Both paths go through ViewDataBinding, which finds the
 * views and runs the constructor here with them. The constructor only stores each view in a public
 * final field, so after construction every field points at its matching view and none can be
 * reassigned.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.flyco.roundview.RoundLinearLayout;

/**
 * Abstract, so a concrete subclass supplies the slot mapping and dirty-flag handling, while
 * callers hold this type.
 */
public abstract class ActivityLawyerSupplyAuthBinding extends ViewDataBinding {

    @NonNull
    public final EditText etAddressDetail;
    @NonNull
    public final EditText etAvFee;
    @NonNull
    public final ImageView ivLawyerPreview;
    @NonNull
    public final ImageView ivTopLeft;
    @NonNull
    public final LinearLayout linearBar;
    @NonNull
    public final LinearLayout linearBirthday;
    @NonNull
    public final LinearLayout linearCaseAsk;
    @NonNull
    public final LinearLayout linearCounselFee;
    @NonNull
    public final LinearLayout linearDuties;
    @NonNull
    public final LinearLayout linearFeature;
    @NonNull
    public final LinearLayout linearLabel;
    @NonNull
    public final LinearLayout linearPersonalDeclaration;
    @NonNull
    public final LinearLayout linearPersonalType;
    /**
     * Declared as a RoundLinearLayout from the roundview library rather than a plain LinearLayout.
     * Code that casts this field, or a change to the widget in the layout, must keep that type.
     */
    @NonNull
    public final RoundLinearLayout linearStatus;
    @NonNull
    public final LinearLayout linearWorkData;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final NestedScrollView newNestScroll;
    @NonNull
    public final RecyclerView recyclerCounsel;
    @NonNull
    public final RelativeLayout relativeBar;
    @NonNull
    public final RelativeLayout relativeTopLeft;
    /**
     * Despite its name this is a LinearLayout, not a RelativeLayout; use it as the declared type.
     */
    @NonNull
    public final LinearLayout relativeTopRight;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvCaseAsk;
    @NonNull
    public final TextView tvDuties;
    @NonNull
    public final TextView tvFeature;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvLawyerSex;
    @NonNull
    public final TextView tvPersonalDeclaration;
    @NonNull
    public final TextView tvPersonalType;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTopTitle;
    @NonNull
    public final TextView tvWorkData;
    /**
     * A plain View with no widget type, so only View methods such as visibility calls apply to it.
     */
    @NonNull
    public final View viewCounselFee;
    @NonNull
    public final View viewDuties;

    /**
     * Parameters arrive in alphabetical field order, not layout order. The concrete constructor
     * passes bindings[18] as etAddressDetail and bindings[36] as tvSubmit. Reordering the
     * parameters here without matching the casts there would put views in the wrong fields, or the
     * casts would fail.
     */
    public ActivityLawyerSupplyAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAddressDetail, EditText etAvFee, ImageView ivLawyerPreview, ImageView ivTopLeft, LinearLayout linearBar, LinearLayout linearBirthday, LinearLayout linearCaseAsk, LinearLayout linearCounselFee, LinearLayout linearDuties, LinearLayout linearFeature, LinearLayout linearLabel, LinearLayout linearPersonalDeclaration, LinearLayout linearPersonalType, RoundLinearLayout linearStatus, LinearLayout linearWorkData, LinearLayout llBottom, NestedScrollView newNestScroll, RecyclerView recyclerCounsel, RelativeLayout relativeBar, RelativeLayout relativeTopLeft, LinearLayout relativeTopRight, TextView tvBirthday, TextView tvCaseAsk, TextView tvDuties, TextView tvFeature, TextView tvLabel, TextView tvLawyerSex, TextView tvPersonalDeclaration, TextView tvPersonalType, TextView tvReason, TextView tvStatus, TextView tvSubmit, TextView tvTopTitle, TextView tvWorkData, View viewCounselFee, View viewDuties) {
        // _localFieldCount tells the base class how many observable fields to track; the concrete
        // class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddressDetail = etAddressDetail;
        this.etAvFee = etAvFee;
        this.ivLawyerPreview = ivLawyerPreview;
        this.ivTopLeft = ivTopLeft;
        this.linearBar = linearBar;
        this.linearBirthday = linearBirthday;
        this.linearCaseAsk = linearCaseAsk;
        this.linearCounselFee = linearCounselFee;
        this.linearDuties = linearDuties;
        this.linearFeature = linearFeature;
        this.linearLabel = linearLabel;
        this.linearPersonalDeclaration = linearPersonalDeclaration;
        this.linearPersonalType = linearPersonalType;
        this.linearStatus = linearStatus;
        this.linearWorkData = linearWorkData;
        this.llBottom = llBottom;
        this.newNestScroll = newNestScroll;
        this.recyclerCounsel = recyclerCounsel;
        this.relativeBar = relativeBar;
        this.relativeTopLeft = relativeTopLeft;
        this.relativeTopRight = relativeTopRight;
        this.tvBirthday = tvBirthday;
        this.tvCaseAsk = tvCaseAsk;
        this.tvDuties = tvDuties;
        this.tvFeature = tvFeature;
        this.tvLabel = tvLabel;
        this.tvLawyerSex = tvLawyerSex;
        this.tvPersonalDeclaration = tvPersonalDeclaration;
        this.tvPersonalType = tvPersonalType;
        this.tvReason = tvReason;
        this.tvStatus = tvStatus;
        this.tvSubmit = tvSubmit;
        this.tvTopTitle = tvTopTitle;
        this.tvWorkData = tvWorkData;
        this.viewCounselFee = viewCounselFee;
        this.viewDuties = viewDuties;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is true, the new view
     * tree is added to root.
     */
    @NonNull
    public static ActivityLawyerSupplyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLawyerSupplyAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view's XML layout params are not resolved against
        // any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLawyerSupplyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_lawyer_supply_auth under the given root and
        // returns the binding created for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lawyer_supply_auth, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityLawyerSupplyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lawyer_supply_auth, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityLawyerSupplyAuthBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLawyerSupplyAuthBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes ViewDataBinding.bind returns this layout's binding for the given layout
        // id.
        return (ActivityLawyerSupplyAuthBinding)ViewDataBinding.bind(component, view, R.layout.activity_lawyer_supply_auth);
    }
}
