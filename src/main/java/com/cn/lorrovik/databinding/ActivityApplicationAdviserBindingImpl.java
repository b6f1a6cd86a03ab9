/*
 * Maps the adviser form's views into a sixteen-slot array and hands them to the superclass fields.
 * With no observed fields, its only state is one dirty-bit long guarded by synchronized(this).
 * invalidateAll sets that long and executeBindings resets it.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

/**
 * Binding for activity_application_adviser: no variables or includes, so executeBindings only clears the flags.
 */
public class ActivityApplicationAdviserBindingImpl extends ActivityApplicationAdviserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout includes nothing; every view is located through sViewsWithIds.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 15 follow the order listed here and slot 0 is the root, hence 16 in the
    // mapBindings call.
    sViewsWithIds.put(R.id.relative_top_left, 1);
    sViewsWithIds.put(R.id.tv_top_right, 2);
    sViewsWithIds.put(R.id.linear_sel_lawyer_type, 3);
    sViewsWithIds.put(R.id.tv_lawyer_type, 4);
    sViewsWithIds.put(R.id.linear_sel_field, 5);
    sViewsWithIds.put(R.id.tv_field, 6);
    sViewsWithIds.put(R.id.linear_sel_address, 7);
    sViewsWithIds.put(R.id.tv_address, 8);
    sViewsWithIds.put(R.id.linear_sel_adviser_num, 9);
    sViewsWithIds.put(R.id.tv_adviser_num, 10);
    sViewsWithIds.put(R.id.linear_sel_expect, 11);
    sViewsWithIds.put(R.id.tv_expect, 12);
    sViewsWithIds.put(R.id.ed_detail, 13);
    sViewsWithIds.put(R.id.tv_number, 14);
    sViewsWithIds.put(R.id.s_n1, 15);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityApplicationAdviserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityApplicationAdviserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields, which is why onFieldChange can return false for every call.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[13]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.Switch) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared once mapping is done; setRootTag then links this binding to the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because there are no variables or includes; it stays set until
      // executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reset under the same lock invalidateAll uses. An invalidateAll that lands before the reset
      // is consumed by it, and one that lands after leaves bit 0x1 set with a new rebind
      // requested.
      mDirtyFlags = 0;
    }
  }
}
