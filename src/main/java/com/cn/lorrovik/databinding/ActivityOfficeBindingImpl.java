/*
 * Implements the activity_office binding, which has no variables and no expressions. The
 * constructor collects the views through mapBindings and passes them up to the parent. The only
 * mutable state is the dirty-flag word: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityOfficeBindingImpl extends ActivityOfficeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so these ids
   * use slots 1 through 9.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_bar, 1);
    sViewsWithIds.put(R.id.relative_bar, 2);
    sViewsWithIds.put(R.id.relative_top_left, 3);
    sViewsWithIds.put(R.id.iv_top_left, 4);
    sViewsWithIds.put(R.id.tv_top_title, 5);
    sViewsWithIds.put(R.id.relative_top_right, 6);
    sViewsWithIds.put(R.id.iv_top_right, 7);
    sViewsWithIds.put(R.id.tv_top_right, 8);
    sViewsWithIds.put(R.id.rl_document, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityOfficeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 10 slots: the root in slot 0 plus the nine ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityOfficeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares zero local fields and picks each view by slot, so bindings[4] becomes ivTopLeft and
    // bindings[9] becomes rlDocument. The slot order has to match the parent constructor's
    // parameters.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that marks the root as the layout's bound view, once mapBindings has finished
    // using it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so a later bind on the same view returns this same
    // instance.
    setRootTag(root);
    // Sets the dirty flag and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Has no expressions to evaluate, so executing only clears the flags, and
        // hasPendingBindings then returns false.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the value instead of OR-ing it in, because a full rebind covers any other
        // pending bits. Starting from 0, the flags become 1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Declares zero local fields, so nothing is ever observed and every change is reported as
    // unhandled.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
