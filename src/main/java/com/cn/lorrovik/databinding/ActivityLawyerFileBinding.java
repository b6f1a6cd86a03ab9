/*
 * Holds typed references to the views of the activity_lawyer_file layout. It also offers static
 * factories that build an instance either by inflating that layout or by binding a root view that
 * is already inflated. Every factory ends in one of two base-class calls, bind or inflateInternal,
 * with the id R.layout.activity_lawyer_file, and casts the ViewDataBinding it gets back to this
 * type. The constructor only copies the views it is handed into final fields, so each binding
 * keeps the same view references for its whole life.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

/**
 * Abstract subclass of ViewDataBinding: the base keeps the root view and the binding component,
 * while this class adds one public final field per view. Callers get instances through the static
 * factories below.
 */
public abstract class ActivityLawyerFileBinding extends ViewDataBinding {
    @NonNull
    public final EditText etNation;
    @NonNull
    public final EditText etPoliticalOutlook;
    @NonNull
    public final EditText etPracticeJudicial;
    @NonNull
    public final EditText etUserHeight;
    @NonNull
    public final EditText etUserWeight;
    @NonNull
    public final EditText etWorkLanguage;
    /**
     * Eight ImageView references. Nothing in this class sets their images or listeners; that is
     * left to whoever holds the binding.
     */
    @NonNull
    public final ImageView ivDyNumImg;
    @NonNull
    public final ImageView ivKsNumImg;
    @NonNull
    public final ImageView ivOtherNumImg;
    @NonNull
    public final ImageView ivSpNumImg;
    @NonNull
    public final ImageView ivTopLeft;
    @NonNull
    public final ImageView ivTopRight;
    @NonNull
    public final ImageView ivWbNumImg;
    @NonNull
    public final ImageView ivWxNumImg;
    /**
     * Fifteen LinearLayout references. Names with and without a trailing 1, such as
     * linearEducationHistory and linearEducationHistory1, are separate fields holding separate
     * views.
     */
    @NonNull
    public final LinearLayout linearBar;
    @NonNull
    public final LinearLayout linearEducationHistory;
    @NonNull
    public final LinearLayout linearEducationHistory1;
    @NonNull
    public final LinearLayout linearHonors;
    @NonNull
    public final LinearLayout linearLanguageCert;
    @NonNull
    public final LinearLayout linearOtherCert;
    @NonNull
    public final LinearLayout linearSocialNum;
    @NonNull
    public final LinearLayout linearStatus;
    @NonNull
    public final LinearLayout linearTitle;
    @NonNull
    public final LinearLayout linearTitleDesc;
    @NonNull
    public final LinearLayout linearWorkHistory;
    @NonNull
    public final LinearLayout linearWorkHistory1;
    @NonNull
    public final LinearLayout linearWorks;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llHobby;
    /**
     * Ten radio buttons in show and not-show pairs for Honors, LanguageCert, OtherCert, Title and
     * TitleDesc. This class neither reads nor sets their checked state.
     */
    @NonNull
    public final RadioButton radioNotShowHonors;
    @NonNull
    public final RadioButton radioNotShowLanguageCert;
    @NonNull
    public final RadioButton radioNotShowOtherCert;
    @NonNull
    public final RadioButton radioNotShowTitle;
    @NonNull
    public final RadioButton radioNotShowTitleDesc;
    @NonNull
    public final RadioButton radioShowHonors;
    @NonNull
    public final RadioButton radioShowLanguageCert;
    @NonNull
    public final RadioButton radioShowOtherCert;
    @NonNull
    public final RadioButton radioShowTitle;
    @NonNull
    public final RadioButton radioShowTitleDesc;
    /**
     * First of ten RecyclerView fields, counting rvListVideo further down. No adapter or layout
     * manager is attached here, and a RecyclerView lays out no items until the holder of the
     * binding supplies both.
     */
    @NonNull
    public final RecyclerView recyclerEduInfo;
    @NonNull
    public final RecyclerView recyclerShowHonors;
    @NonNull
    public final RecyclerView recyclerShowTitleDesc;
    @NonNull
    public final RecyclerView recyclerShowWorks;
    @NonNull
    public final RecyclerView recyclerTitle;
    @NonNull
    public final RecyclerView recyclerWorkInfo;
    @NonNull
    public final RecyclerView recyclerviewLanguageCert;
    @NonNull
    public final RecyclerView recyclerviewLifePic;
    @NonNull
    public final RecyclerView recyclerviewOtherCert;
    /**
     * Two of the three fields named relative are typed RelativeLayout; the third,
     * relativeTopRight, is declared differently below.
     */
    @NonNull
    public final RelativeLayout relativeBar;
    @NonNull
    public final RelativeLayout relativeTopLeft;
    /**
     * Typed LinearLayout despite its name, so code that casts this view or builds layout params
     * for it must treat it as a LinearLayout, not a RelativeLayout.
     */
    @NonNull
    public final LinearLayout relativeTopRight;
    @NonNull
    public final RecyclerView rvListVideo;
    /**
     * The TextView fields start here. Many come in pairs such as tvHobby and tvHobbyDone, but that
     * pairing exists only in the names; nothing in this class links the two views of a pair.
     */
    @NonNull
    public final TextView tvBtnNext;
    @NonNull
    public final TextView tvDyNum;
    @NonNull
    public final TextView tvEducationHistoryDone;
    @NonNull
    public final TextView tvHealthStatus;
    @NonNull
    public final TextView tvHealthStatusDone;
    @NonNull
    public final TextView tvHobby;
    @NonNull
    public final TextView tvHobbyDone;
    @NonNull
    public final TextView tvHonors;
    @NonNull
    public final TextView tvHonorsDone;
    @NonNull
    public final TextView tvHuKou;
    @NonNull
    public final TextView tvHuKouDone;
    @NonNull
    public final TextView tvInputHobby;
    @NonNull
    public final TextView tvInputLanguage;
    @NonNull
    public final TextView tvInputOther;
    @NonNull
    public final TextView tvInputSocialNum;
    @NonNull
    public final TextView tvInputSocialNumOptimization;
    @NonNull
    public final TextView tvInputTitle;
    @NonNull
    public final TextView tvKsNum;
    @NonNull
    public final TextView tvLanguageCertDone;
    @NonNull
    public final TextView tvLifePicDone;
    @NonNull
    public final TextView tvMaritalStatus;
    @NonNull
    public final TextView tvMaritalStatusDone;
    @NonNull
    public final TextView tvNationDone;
    @NonNull
    public final TextView tvNativePlace;
    @NonNull
    public final TextView tvNativePlaceDone;
    @NonNull
    public final TextView tvOtherCertDone;
    @NonNull
    public final TextView tvOtherNum;
    @NonNull
    public final TextView tvPersonalProfile;
    @NonNull
    public final TextView tvPoliticalOutlookDone;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvSocialNumDone;
    @NonNull
    public final TextView tvSpNum;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitleDesc;
    @NonNull
    public final TextView tvTitleDescDone;
    @NonNull
    public final TextView tvTitleDone;
    @NonNull
    public final TextView tvTopTitle;
    @NonNull
    public final TextView tvUserHeightDone;
    @NonNull
    public final TextView tvUserWeightDone;
    @NonNull
    public final TextView tvVideoDone;
    @NonNull
    public final TextView tvWbNum;
    @NonNull
    public final TextView tvWorkHistoryDone;
    @NonNull
    public final TextView tvWorkLanguageDone;
    @NonNull
    public final TextView tvWorks;
    @NonNull
    public final TextView tvWorksDone;
    @NonNull
    public final TextView tvWxNum1;
    /**
     * viewHobby and viewSocialNum are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View viewHobby;
    @NonNull
    public final View viewSocialNum;

    /**
     * Takes the binding component, the layout's root view, a count of observable local fields, and
     * then every view in the same order as the field declarations. Adding or removing a view
     * therefore means changing the field, this parameter and its assignment together, keeping the
     * positions aligned, because every caller of this constructor passes its arguments by
     * position.
     */
    public ActivityLawyerFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     EditText etNation, EditText etPoliticalOutlook, EditText etPracticeJudicial, EditText etUserHeight,
                                     EditText etUserWeight, EditText etWorkLanguage, ImageView ivDyNumImg, ImageView ivKsNumImg,
                                     ImageView ivOtherNumImg, ImageView ivSpNumImg, ImageView ivTopLeft, ImageView ivTopRight,
                                     ImageView ivWbNumImg, ImageView ivWxNumImg, LinearLayout linearBar, LinearLayout linearEducationHistory,
                                     LinearLayout linearEducationHistory1, LinearLayout linearHonors, LinearLayout linearLanguageCert,
                                     LinearLayout linearOtherCert, LinearLayout linearSocialNum, LinearLayout linearStatus,
                                     LinearLayout linearTitle, LinearLayout linearTitleDesc, LinearLayout linearWorkHistory,
                                     LinearLayout linearWorkHistory1, LinearLayout linearWorks, LinearLayout llBottom,
                                     LinearLayout llHobby, RadioButton radioNotShowHonors, RadioButton radioNotShowLanguageCert,
                                     RadioButton radioNotShowOtherCert, RadioButton radioNotShowTitle, RadioButton radioNotShowTitleDesc,
                                     RadioButton radioShowHonors, RadioButton radioShowLanguageCert, RadioButton radioShowOtherCert,
                                     RadioButton radioShowTitle, RadioButton radioShowTitleDesc, RecyclerView recyclerEduInfo,
                                     RecyclerView recyclerShowHonors, RecyclerView recyclerShowTitleDesc, RecyclerView recyclerShowWorks,
                                     RecyclerView recyclerTitle, RecyclerView recyclerWorkInfo, RecyclerView recyclerviewLanguageCert,
                                     RecyclerView recyclerviewLifePic, RecyclerView recyclerviewOtherCert, RelativeLayout relativeBar,
                                     RelativeLayout relativeTopLeft, LinearLayout relativeTopRight, RecyclerView rvListVideo,
                                     TextView tvBtnNext, TextView tvDyNum, TextView tvEducationHistoryDone, TextView tvHealthStatus,
                                     TextView tvHealthStatusDone, TextView tvHobby, TextView tvHobbyDone, TextView tvHonors,
                                     TextView tvHonorsDone, TextView tvHuKou, TextView tvHuKouDone, TextView tvInputHobby,
                                     TextView tvInputLanguage, TextView tvInputOther, TextView tvInputSocialNum,
                                     TextView tvInputSocialNumOptimization, TextView tvInputTitle, TextView tvKsNum,
                                     TextView tvLanguageCertDone, TextView tvLifePicDone, TextView tvMaritalStatus,
                                     TextView tvMaritalStatusDone, TextView tvNationDone, TextView tvNativePlace,
                                     TextView tvNativePlaceDone, TextView tvOtherCertDone, TextView tvOtherNum,
                                     TextView tvPersonalProfile, TextView tvPoliticalOutlookDone, TextView tvReason,
                                     TextView tvSocialNumDone, TextView tvSpNum, TextView tvStatus, TextView tvTitleDesc,
                                     TextView tvTitleDescDone, TextView tvTitleDone, TextView tvTopTitle,
                                     TextView tvUserHeightDone, TextView tvUserWeightDone, TextView tvVideoDone,
                                     TextView tvWbNum, TextView tvWorkHistoryDone, TextView tvWorkLanguageDone,
                                     TextView tvWorks, TextView tvWorksDone, TextView tvWxNum1, View viewHobby, View viewSocialNum) {
        // Java requires the super call to come first. Here the ViewDataBinding base stores the
        // component and root, and _localFieldCount tells it how many observable slots to reserve
        // for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field must be assigned exactly once in the constructor, or compilation fails.
        // The assignments copy references only and touch no view state.
        this.etNation = etNation;
        this.etPoliticalOutlook = etPoliticalOutlook;
        this.etPracticeJudicial = etPracticeJudicial;
        this.etUserHeight = etUserHeight;
        this.etUserWeight = etUserWeight;
        this.etWorkLanguage = etWorkLanguage;
        this.ivDyNumImg = ivDyNumImg;
        this.ivKsNumImg = ivKsNumImg;
        this.ivOtherNumImg = ivOtherNumImg;
        this.ivSpNumImg = ivSpNumImg;
        this.ivTopLeft = ivTopLeft;
        this.ivTopRight = ivTopRight;
        this.ivWbNumImg = ivWbNumImg;
        this.ivWxNumImg = ivWxNumImg;
        this.linearBar = linearBar;
        this.linearEducationHistory = linearEducationHistory;
        this.linearEducationHistory1 = linearEducationHistory1;
        this.linearHonors = linearHonors;
        this.linearLanguageCert = linearLanguageCert;
        this.linearOtherCert = linearOtherCert;
        this.linearSocialNum = linearSocialNum;
        this.linearStatus = linearStatus;
        this.linearTitle = linearTitle;
        this.linearTitleDesc = linearTitleDesc;
        this.linearWorkHistory = linearWorkHistory;
        this.linearWorkHistory1 = linearWorkHistory1;
        this.linearWorks = linearWorks;
        this.llBottom = llBottom;
        this.llHobby = llHobby;
        this.radioNotShowHonors = radioNotShowHonors;
        this.radioNotShowLanguageCert = radioNotShowLanguageCert;
        this.radioNotShowOtherCert = radioNotShowOtherCert;
        this.radioNotShowTitle = radioNotShowTitle;
        this.radioNotShowTitleDesc = radioNotShowTitleDesc;
        this.radioShowHonors = radioShowHonors;
        this.radioShowLanguageCert = radioShowLanguageCert;
        this.radioShowOtherCert = radioShowOtherCert;
        this.radioShowTitle = radioShowTitle;
        this.radioShowTitleDesc = radioShowTitleDesc;
        this.recyclerEduInfo = recyclerEduInfo;
        this.recyclerShowHonors = recyclerShowHonors;
        this.recyclerShowTitleDesc = recyclerShowTitleDesc;
        this.recyclerShowWorks = recyclerShowWorks;
        this.recyclerTitle = recyclerTitle;
        this.recyclerWorkInfo = recyclerWorkInfo;
        this.recyclerviewLanguageCert = recyclerviewLanguageCert;
        this.recyclerviewLifePic = recyclerviewLifePic;
        this.recyclerviewOtherCert = recyclerviewOtherCert;
        this.relativeBar = relativeBar;
        this.relativeTopLeft = relativeTopLeft;
        this.relativeTopRight = relativeTopRight;
        this.rvListVideo = rvListVideo;
        this.tvBtnNext = tvBtnNext;
        this.tvDyNum = tvDyNum;
        this.tvEducationHistoryDone = tvEducationHistoryDone;
        this.tvHealthStatus = tvHealthStatus;
        this.tvHealthStatusDone = tvHealthStatusDone;
        this.tvHobby = tvHobby;
        this.tvHobbyDone = tvHobbyDone;
        this.tvHonors = tvHonors;
        this.tvHonorsDone = tvHonorsDone;
        this.tvHuKou = tvHuKou;
        this.tvHuKouDone = tvHuKouDone;
        this.tvInputHobby = tvInputHobby;
        this.tvInputLanguage = tvInputLanguage;
        this.tvInputOther = tvInputOther;
        this.tvInputSocialNum = tvInputSocialNum;
        this.tvInputSocialNumOptimization = tvInputSocialNumOptimization;
        this.tvInputTitle = tvInputTitle;
        this.tvKsNum = tvKsNum;
        this.tvLanguageCertDone = tvLanguageCertDone;
        this.tvLifePicDone = tvLifePicDone;
        this.tvMaritalStatus = tvMaritalStatus;
        this.tvMaritalStatusDone = tvMaritalStatusDone;
        this.tvNationDone = tvNationDone;
        this.tvNativePlace = tvNativePlace;
        this.tvNativePlaceDone = tvNativePlaceDone;
        this.tvOtherCertDone = tvOtherCertDone;
        this.tvOtherNum = tvOtherNum;
        this.tvPersonalProfile = tvPersonalProfile;
        this.tvPoliticalOutlookDone = tvPoliticalOutlookDone;
        this.tvReason = tvReason;
        this.tvSocialNumDone = tvSocialNumDone;
        this.tvSpNum = tvSpNum;
        this.tvStatus = tvStatus;
        this.tvTitleDesc = tvTitleDesc;
        this.tvTitleDescDone = tvTitleDescDone;
        this.tvTitleDone = tvTitleDone;
        this.tvTopTitle = tvTopTitle;
        this.tvUserHeightDone = tvUserHeightDone;
        this.tvUserWeightDone = tvUserWeightDone;
        this.tvVideoDone = tvVideoDone;
        this.tvWbNum = tvWbNum;
        this.tvWorkHistoryDone = tvWorkHistoryDone;
        this.tvWorkLanguageDone = tvWorkLanguageDone;
        this.tvWorks = tvWorks;
        this.tvWorksDone = tvWorksDone;
        this.tvWxNum1 = tvWxNum1;
        this.viewHobby = viewHobby;
        this.viewSocialNum = viewSocialNum;
    }

    /**
     * Binds an existing root view with the default component from DataBindingUtil, which is
     * whatever was set as the default and may be null. It delegates to the two-argument overload,
     * so the layout id check and the cast happen there.
     */
    public static ActivityLawyerFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new instance of the layout. With attachToParent true the new root is added to
     * parent; with false, parent is used only to resolve the root's layout params, and parent may
     * be null.
     */
    @NonNull
    public static ActivityLawyerFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passes the default component so that this non-deprecated overload and the deprecated one
        // below share a single inflation path.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated in favour of the overload without a component. It is kept because the
     * other bind overload routes through it.
     */
    @Deprecated
    public static ActivityLawyerFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for the view under this layout id. The cast only
        // holds when that id yields a binding of this class, so binding a root from a different
        // layout does not produce a valid instance of this type.
        return (ActivityLawyerFileBinding)bind(component, view, R.layout.activity_lawyer_file);
    }

    /**
     * Deprecated like the bind above it. The three-argument inflate forwards here with the default
     * component, so changes to how this layout is inflated belong in this method.
     */
    @Deprecated
    @NonNull
    public static ActivityLawyerFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout through the data binding machinery and returns the
        // binding as a ViewDataBinding. The cast narrows it to this type so callers can reach the
        // view fields directly.
        return (ActivityLawyerFileBinding)inflateInternal(inflater, R.layout.activity_lawyer_file, parent, attachToParent,
            component);
    }

    /**
     * Shortest form: inflates the layout with no parent and no attaching, for a caller that will
     * set the root view itself, for example as an activity's content view.
     */
    @NonNull
    public static ActivityLawyerFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component; the null parent and false attach flag are filled in
        // by the overload it calls.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that the one-argument inflate ends in. It exists so a caller can pass an
     * explicit component instead of the default.
     */
    @Deprecated
    @NonNull
    public static ActivityLawyerFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach. With no parent, LayoutInflater drops the root
        // element's layout_ attributes, so whoever later adds this root to a container must supply
        // suitable layout params.
        return (ActivityLawyerFileBinding)inflateInternal(inflater, R.layout.activity_lawyer_file, null, false, component);
    }

}
