/*
 * Concrete binding for activity_new_choose_identity that finds its four views with ids by slot and
 * passes them to the parent, with no included layouts, observed fields or expressions. Its only
 * state is one dirty bit, 0x1, set by invalidateAll and cleared by executeBindings under the
 * object lock.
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

public class ActivityNewChooseIdentityBindingImpl extends ActivityNewChooseIdentityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sIncludes = null;
    // Slots 1 to 4 follow the layout order, and slot 0 is the root. That gives the 5 slots passed
    // to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_choose_user, 1);
    sViewsWithIds.put(R.id.iv_choose_user, 2);
    sViewsWithIds.put(R.id.linear_choose_lawyer, 3);
    sViewsWithIds.put(R.id.iv_choose_lawyer, 4);
  }

  public ActivityNewChooseIdentityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityNewChooseIdentityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's alphabetical parameters, not slot order: ivChooseLawyer takes slot
    // 4, ivChooseUser slot 2, linearChooseLawyer slot 3 and linearChooseUser slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's mapping tag, and setRootTag then stores this binding on the root so it can
    // be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound by expression, so executing only marks the binding clean.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
