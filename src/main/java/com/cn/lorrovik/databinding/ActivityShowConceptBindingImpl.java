/*
 * Concrete binding for activity_show_concept. The public constructor has mapBindings fill a 4-slot
 * array: root LinearLayout, top-bar binding, ImageView and RecyclerView. The private constructor
 * casts those slots into the base fields. Nothing is bound from variables, so mDirtyFlags only
 * records whether the included bar needs another pass. invalidateAll, onFieldChange and
 * executeBindings set, raise and clear those flags.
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

public class ActivityShowConceptBindingImpl extends ActivityShowConceptBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 4 slots: 1 root + 1 include + 2 ids. Index 0 makes the root the include's parent, and the
    // include is placed in slot 1.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"activity_top_bar"}, new int[] {1}, new int[] {R.layout.activity_top_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_send_msg_concept, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1L sets every bit, so the binding counts as pending before the constructor's invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityShowConceptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityShowConceptBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Links the child binding, so its passes run as part of this one.
    this.setContainedBinding(includeBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view, so it can later be retrieved from that view.
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 of the observed fields is the included bar, so its change events are routed here.
        return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) variable, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Sets bit 0x1 for fieldId 0 only, and returning true prompts a rebind.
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
        // Reset first, so changes made while the pass runs are flagged again instead of being
        // dropped.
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
    // Even with its own flags at zero, the binding reports pending work if the child still has
    // some.
    if (includeBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flags to exactly 0x2, replacing any earlier bits. Since only a nonzero value
        // matters, a rebind still follows.
        mDirtyFlags = 0x2L;
    }
    includeBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so the child observes with the same lifecycle.
    includeBar.setLifecycleOwner(lifecycleOwner);
  }
}
