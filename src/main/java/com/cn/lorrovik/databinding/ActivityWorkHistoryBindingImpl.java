/*
 * Connects activity_work_history to its views and keeps the included top bar's binding in step
 * with this one. mapBindings fills 12 slots, and slot 1 holds the ActivityTopBarBinding of the
 * include. The constructor registers that binding as a contained binding, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it. Two flag bits
 * track work: 0x2 comes from invalidateAll, and 0x1 is set when the bar reports a field-0 change.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

/**
 * Binding for activity_work_history: no variables; the only pending work is the included top bar.
 */
public class ActivityWorkHistoryBindingImpl extends ActivityWorkHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The include at root index 0, tagged activity_top_bar, gets slot 1 and is inflated from
    // R.layout.activity_top_bar, which is why the id table below starts at 2.
    sIncludes.setIncludes(0, new String[] {"activity_top_bar"}, new int[] {1}, new int[] {R.layout.activity_top_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_right_text, 2);
    sViewsWithIds.put(R.id.ll_company, 3);
    sViewsWithIds.put(R.id.et_company_name, 4);
    sViewsWithIds.put(R.id.et_industry, 5);
    sViewsWithIds.put(R.id.linear_post_name, 6);
    sViewsWithIds.put(R.id.tv_post_name, 7);
    sViewsWithIds.put(R.id.tv_start_time, 8);
    sViewsWithIds.put(R.id.tv_end_time, 9);
    sViewsWithIds.put(R.id.tv_btn_delete, 10);
    sViewsWithIds.put(R.id.tv_btn_next1, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityWorkHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityWorkHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed local field, id 0, which onFieldChange maps to includeBar.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // Registers the bar as a child of this binding, so its rebinding is driven from here through
    // executeBindingsOn.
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
    // The bar is invalidated too, so one full invalidate rebinds both. requestRebind comes after,
    // so both sets of flags are already set before the pass.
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
    // Checked after this binding's own flags: a clean parent still reports pending work while the
    // bar has unbound changes.
    if (includeBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the bar observes under the same lifecycle owner as this binding.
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

  private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
    // Only field id 0 of the bar marks this binding dirty. For example, fieldId 0 sets bit 0x1 and
    // returns true, while any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared before the bar is bound, so a change that arrives during the bar's pass
    // sets a fresh bit and is bound in a later pass.
    executeBindingsOn(includeBar);
  }
}
