/*
 * Concrete binding for activity_show_image that turns the inflated tree into a 3-slot array
 * through mapBindings. Slot 0 is the root LinearLayout, slot 1 is the top-bar binding and slot 2
 * is the RecyclerView. The private constructor passes the last two slots to the base class. There
 * are no variables or expressions. invalidateAll and changes reported by the bar set bits in
 * mDirtyFlags, and executeBindings clears them and runs the bar's bindings.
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

public class ActivityShowImageBindingImpl extends ActivityShowImageBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 3 slots: 1 root + 1 include + 1 id. The 0 passed to setIncludes marks the root as the
    // include's parent.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"activity_top_bar"}, new int[] {1}, new int[] {R.layout.activity_top_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_img, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set at first, so the first hasPendingBindings call reports work before any other
   * step.
   */
  private long mDirtyFlags = -1L;

  public ActivityShowImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityShowImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, for includeBar, which onFieldChange sees as localFieldId 0.
    super(bindingComponent, root, 1
        , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Makes includeBar a child, so its binding passes are driven from here.
    this.setContainedBinding(includeBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so it can be looked up from that view later.
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Events for observed field 0, the bar, are handled here. Others return false.
        return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) variable, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Only fieldId 0 sets bit 0x1. The true result signals the base class to schedule a
          // rebind.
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
        // Clearing before delegating means a change raised during the pass leaves a nonzero flag
        // and is handled next time.
        mDirtyFlags = 0;
    }
    executeBindingsOn(includeBar);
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
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites with 0x2 instead of combining bits. Any nonzero value counts as pending.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so both rebind together.
    includeBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Takes no action for any variableId and reports success every time.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Shares the owner with the included bar, so both follow the same lifecycle.
    includeBar.setLifecycleOwner(lifecycleOwner);
  }
}
