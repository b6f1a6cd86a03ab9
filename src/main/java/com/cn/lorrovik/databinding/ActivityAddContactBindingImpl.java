/*
 * Fills the ActivityAddContactBinding fields from an inflated activity_add_contact tree:
 * mapBindings uses the static include and id tables to build a ten-slot array, and the private
 * constructor casts each slot to its field. Dirty state is one long guarded by synchronized(this).
 * invalidateAll writes 0x2, a top-bar change ors in 0x1, and requestRebind schedules a pass.
 * executeBindings zeroes the flags before running the top bar's own pending bindings.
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

public class ActivityAddContactBindingImpl extends ActivityAddContactBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: the root LinearLayout at 0, the included top bar at 1 and eight id-tagged views
    // at 2 to 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
    sViewsWithIds = new SparseIntArray();
    // R.id.et_phone lands in slot 2, and the constructor passes bindings[2] fourth, as etPhone,
    // because arguments follow field order.
    sViewsWithIds.put(R.id.et_phone, 2);
    sViewsWithIds.put(R.id.et_fixed_phone, 3);
    sViewsWithIds.put(R.id.et_fax, 4);
    sViewsWithIds.put(R.id.et_mail, 5);
    sViewsWithIds.put(R.id.et_qq, 6);
    sViewsWithIds.put(R.id.et_wx_num, 7);
    sViewsWithIds.put(R.id.recyclerview_wx_code, 8);
    sViewsWithIds.put(R.id.tv_btn_next, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAddContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityAddContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, just the top bar, which setContainedBinding
    // below registers as field 0.
    super(bindingComponent, root, 1
      , (android.widget.EditText) bindings[4]
      , (android.widget.EditText) bindings[3]
      , (android.widget.EditText) bindings[5]
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[6]
      , (android.widget.EditText) bindings[7]
      , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (android.widget.TextView) bindings[9]
      );
    setContainedBinding(this.includeBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Begins fully invalid, so the first scheduled pass binds the top bar.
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
    // The top bar's own pending work also counts as pending here.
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
    // Only local field 0, the top bar, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeBar(ActivityTopBarBinding IncludeBar, int fieldId) {
    switch (fieldId) {
      // Field id 0 sets flag 0x1 and returns true so a rebind is requested; other ids return
      // false.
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
