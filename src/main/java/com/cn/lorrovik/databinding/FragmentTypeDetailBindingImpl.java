/*
 * Concrete binding for fragment_type_detail that collects eighteen id-bearing views and the root,
 * then hands the eighteen to FragmentTypeDetailBinding. The id table decides which array slot each
 * view lands in. The constructor casts slots to their field types, clears the root's tag, records
 * the binding on the root and invalidates. Because no expressions are bound, executeBindings only
 * resets mDirtyFlags, and hasPendingBindings is true only between an invalidation and that reset.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

/**
 * setVariable and onFieldChange ignore their arguments, so mDirtyFlags is the only mutable state.
 */
public class FragmentTypeDetailBindingImpl extends FragmentTypeDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers start at 1 because mapBindings puts the root at 0; the highest is 18, so the
    // array size passed below is 19.
    sViewsWithIds.put(R.id.tv_synopsis_title, 1);
    sViewsWithIds.put(R.id.tv_synopsis, 2);
    sViewsWithIds.put(R.id.linear_lawyer_power, 3);
    sViewsWithIds.put(R.id.recycler_vip_power, 4);
    sViewsWithIds.put(R.id.linear_lawyer_power1, 5);
    sViewsWithIds.put(R.id.linear_lawyer_power2, 6);
    sViewsWithIds.put(R.id.linear_lawyer_power5, 7);
    sViewsWithIds.put(R.id.linear_lawyer_power7, 8);
    sViewsWithIds.put(R.id.linear_lawyer_power3, 9);
    sViewsWithIds.put(R.id.linear_lawyer_power4, 10);
    sViewsWithIds.put(R.id.linear_lawyer_power12, 11);
    sViewsWithIds.put(R.id.tv_info_title, 12);
    sViewsWithIds.put(R.id.tv_info, 13);
    sViewsWithIds.put(R.id.tv_condition_title, 14);
    sViewsWithIds.put(R.id.tv_condition_1, 15);
    sViewsWithIds.put(R.id.tv_tips_1, 16);
    sViewsWithIds.put(R.id.tv_tips_2, 17);
    sViewsWithIds.put(R.id.tv_tips_3, 18);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentTypeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentTypeDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order: linearLawyerPower12 is the third argument
    // and reads bindings[11], since linear_lawyer_power12 maps to 11. A wrong index of the same
    // type silently wires the wrong view.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so that all fields are assigned before requestRebind() is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, so 1 is enough to replace the all-ones start value.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to write to the views, this reset alone makes hasPendingBindings return
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
