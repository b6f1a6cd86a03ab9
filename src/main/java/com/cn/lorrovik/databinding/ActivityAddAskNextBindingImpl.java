/*
 * Wires the activity_add_ask_next layout to its binding fields: static tables tell mapBindings
 * which of eight slots each view lands in, and the constructor casts those slots into the parent's
 * fields. One long of dirty flags, locked on this, records pending work. invalidateAll and top-bar
 * changes set bits, requestRebind schedules a pass, and executeBindings clears them and forwards
 * the pass to the top bar's binding.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cn.lorrovik.R;

public class ActivityAddAskNextBindingImpl extends ActivityAddAskNextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root LinearLayout and slot 1 the included top bar, leaving slots 2 to 7 for
    // the six id-tagged views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_ask_fee, 2);
    // For example R.id.iv_check lands in slot 3, which the constructor casts to ImageView and
    // passes as ivCheck.
    sViewsWithIds.put(R.id.iv_check, 3);
    sViewsWithIds.put(R.id.tv_xieyi_1, 4);
    sViewsWithIds.put(R.id.linear_price, 5);
    sViewsWithIds.put(R.id.tv_price, 6);
    sViewsWithIds.put(R.id.tv_btn_next, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAddAskNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityAddAskNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast names its slot because the slot order differs from the argument order; a layout
    // view of another type fails here with ClassCastException.
    super(bindingComponent, root, 1
      , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      );
    // Routes the top bar's change events to onFieldChange as local field 0, the one field the
    // count of 1 above reserves.
    setContainedBinding(this.includeBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    includeBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending inside the top bar counts even when this binding's flags are clear.
    if (includeBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeBar(ActivityTopBarBinding IncludeBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared under the lock before binding, so a change arriving mid-pass sets bits for the
      // next pass.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(includeBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeBar
      flag 1 (0x2L): null
    flag mapping end*/
}
