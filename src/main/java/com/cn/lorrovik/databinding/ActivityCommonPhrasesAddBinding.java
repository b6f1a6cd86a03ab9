/*
 * Declares final fields for the eight views of layout activity_common_phrases_add: an EditText, an
 * ImageView, a LinearLayout, two RelativeLayouts and three TextViews. There is no included binding
 * field, so every field is a plain view. The static factories mirror those of the other layouts.
 * Each one without a component argument forwards DataBindingUtil's default component, and the
 * component-taking forms pass this layout id to ViewDataBinding and cast the result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class ActivityCommonPhrasesAddBinding extends ViewDataBinding {
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ImageView ivTopLeft;
    @NonNull
    public final LinearLayout linearBar;
    @NonNull
    public final RelativeLayout relativeBar;
    @NonNull
    public final RelativeLayout relativeTopLeft;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvTopRight;
    @NonNull
    public final TextView tvTopTitle;
    /**
     * The eight views come in already cast and are stored under their own names; their order here
     * need not match any slot order used by a subclass.
     */
    public ActivityCommonPhrasesAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              EditText etTitle, ImageView ivTopLeft, LinearLayout linearBar,
                                              RelativeLayout relativeBar, RelativeLayout relativeTopLeft,
                                              TextView tvNumber, TextView tvTopRight, TextView tvTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTitle = etTitle;
        this.ivTopLeft = ivTopLeft;
        this.linearBar = linearBar;
        this.relativeBar = relativeBar;
        this.relativeTopLeft = relativeTopLeft;
        this.tvNumber = tvNumber;
        this.tvTopRight = tvTopRight;
        this.tvTopTitle = tvTopTitle;
    }
    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static ActivityCommonPhrasesAddBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommonPhrasesAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonPhrasesAddBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The component is passed on as given, null included.
        return (ActivityCommonPhrasesAddBinding)bind(component, view, R.layout.activity_common_phrases_add);
    }

 @Deprecated
    @NonNull
    public static ActivityCommonPhrasesAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (ActivityCommonPhrasesAddBinding)inflateInternal(inflater, R.layout.activity_common_phrases_add,
            root, attachToRoot, component);
    }

  @NonNull
    @Deprecated
    public static ActivityCommonPhrasesAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false: the view is neither attached nor given parent
        // layout parameters.
        return (ActivityCommonPhrasesAddBinding)inflateInternal(inflater, R.layout.activity_common_phrases_add,
        null, false, component);
    }

    @NonNull
    public static ActivityCommonPhrasesAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
