/*
 * Concrete binding for activity_set that maps the inflated hierarchy to numbered slots and tracks
 * whether a rebind is pending. The public constructor has mapBindings walk the root and fill a
 * 13-slot array. Slot 0 is the root LinearLayout, slot 1 is the included top-bar binding, and
 * slots 2 to 12 are the views listed in sViewsWithIds. The private constructor then passes those
 * slots to the abstract base. The class handles no variables and binds nothing itself, so each
 * pass only forwards to the included bar, and mDirtyFlags records whether that forward is due.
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

public class ActivitySetBindingImpl extends ActivitySetBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 13 is the slot count: 1 root + 1 include + 11 ids. The first argument 0 names slot 0, the
    // root, as the parent of the include, which fills slot 1.
    sIncludes = new IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"activity_top_bar"}, new int[] {1}, new int[] {R.layout.activity_top_bar});
    // Each id maps to the slot that the private constructor casts. Renumbering here without
    // changing those casts would hand the wrong views to the base fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_mine_address, 2);
    sViewsWithIds.put(R.id.view_line, 3);
    sViewsWithIds.put(R.id.linear_feedback, 4);
    sViewsWithIds.put(R.id.linear_black_list, 5);
    sViewsWithIds.put(R.id.linear_clear, 6);
    sViewsWithIds.put(R.id.tv_clear_size, 7);
    sViewsWithIds.put(R.id.tv_version, 8);
    sViewsWithIds.put(R.id.linear_beian, 9);
    sViewsWithIds.put(R.id.linear_exit, 10);
    sViewsWithIds.put(R.id.tv_log_off_user, 11);
    sViewsWithIds.put(R.id.tv_exit_login, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so work is pending from the start. Bit 0x1 is set by a change
   * reported from the bar, and 0x2 is set by invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivitySetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivitySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. The 1 is the local field
    // count, matching localFieldId 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[3]
        );
    // Registers includeBar as a child binding, so it can be driven from this one.
    this.setContainedBinding(includeBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so the binding can later be found from that view.
    this.setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    this.invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Only localFieldId 0, the included bar, is observed. Any other id returns false, and no
    // rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) variable, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 is acted on: it sets bit 0x1, and returning true lets the base class
      // request a rebind. Other field ids change nothing.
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
        // The flags are cleared before the work is done, so a change that arrives during the pass
        // sets a bit again and is not lost.
        mDirtyFlags = 0;
    }
    // With no expressions of its own, the only work is running the included bar's pending
    // bindings.
    executeBindingsOn(includeBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads its own flags under the same lock the writers take, then asks the child, so work
        // pending in either one counts.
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
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 instead of adding a bit. Only zero versus nonzero is read, so this still
        // means pending.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child too, so the next pass reruns the child's bindings as well.
    includeBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value, stores nothing, and always returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included bar the same owner, so its observers follow the same lifecycle.
    includeBar.setLifecycleOwner(lifecycleOwner);
  }
}
