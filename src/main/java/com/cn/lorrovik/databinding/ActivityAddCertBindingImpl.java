/*
 * Connects the activity_add_cert layout to the fields of ActivityAddCertBinding: sIncludes and
 * sViewsWithIds tell mapBindings how to fill a fourteen-slot array, and the private constructor
 * casts each slot into place. Pending work lives in mDirtyFlags, read and written under
 * synchronized(this). invalidateAll sets bit 0x2 and a change reported by the included top bar
 * sets bit 0x1. executeBindings zeroes the flags and runs the top bar's pending bindings, the only
 * binding work this class does.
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

public class ActivityAddCertBindingImpl extends ActivityAddCertBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen slots: 0 for the root LinearLayout, 1 for the included top bar and 2 to 13 for the
    // twelve id-tagged views.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_tips, 3);
    sViewsWithIds.put(R.id.tv_text_title, 4);
    sViewsWithIds.put(R.id.et_text, 5);
    sViewsWithIds.put(R.id.tv_img_title, 6);
    sViewsWithIds.put(R.id.tv_img_info, 7);
    // R.id.iv_img goes to slot 8 and R.id.iv_del to slot 9, so the constructor passes bindings[9]
    // as ivDel and bindings[8] as ivImg.
    sViewsWithIds.put(R.id.iv_img, 8);
    sViewsWithIds.put(R.id.iv_del, 9);
    sViewsWithIds.put(R.id.linear_edit, 10);
    sViewsWithIds.put(R.id.tv_btn_delete, 11);
    sViewsWithIds.put(R.id.tv_btn_next1, 12);
    sViewsWithIds.put(R.id.tv_btn_next, 13);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAddCertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Takes a view inflated from activity_add_cert; mapBindings walks it once and returns the
    // filled slot array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityAddCertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.EditText) bindings[5]
      , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    setContainedBinding(this.includeBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then marks the root with this binding so
    // bind() on it can return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts fully invalid so the first scheduled pass runs executeBindings and reaches the top
    // bar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ors, so a full invalidation replaces any single bit already set.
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
    if (includeBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to the top bar so both observe under one lifecycle.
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
