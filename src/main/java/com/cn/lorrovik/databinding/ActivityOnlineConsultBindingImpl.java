/*
 * Implements the activity_online_consult binding, which has one observed local field, the included
 * top-bar binding, and no variables. The constructor maps views and the include into a 22-slot
 * array, hands them to the parent, and then registers includeBar as a contained binding. A shared
 * dirty-flag word uses bit 0x1 for an includeBar change and 0x2 for a full invalidation.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act on this
 * binding and then on includeBar, keeping the two in step.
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

public class ActivityOnlineConsultBindingImpl extends ActivityOnlineConsultBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sizes the include table to match the 22 binding slots passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // States that the view in slot 0 includes activity_top_bar, which is bound as its own binding
    // and stored in slot 1. This is why the view ids below begin at slot 2.
    sIncludes.setIncludes(0, 
      new String[] {"activity_top_bar"},
      new int[] {1},
      new int[] {R.layout.activity_top_bar});
    sViewsWithIds = new SparseIntArray();
    // Assigns ids to slots 2 through 21 in document order, for example et_search to slot 3 and
    // iv_go_top to slot 21.
    sViewsWithIds.put(R.id.linear_search, 2);
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.tv_search, 4);
    sViewsWithIds.put(R.id.linear_screen, 5);
    sViewsWithIds.put(R.id.tv_screen, 6);
    sViewsWithIds.put(R.id.iv_screen, 7);
    sViewsWithIds.put(R.id.linear_screen_address, 8);
    sViewsWithIds.put(R.id.tv_screen_address, 9);
    sViewsWithIds.put(R.id.iv_screen_address, 10);
    sViewsWithIds.put(R.id.linear_screen_type, 11);
    sViewsWithIds.put(R.id.tv_screen_type, 12);
    sViewsWithIds.put(R.id.iv_screen_type, 13);
    sViewsWithIds.put(R.id.linear_screen_lawyer, 14);
    sViewsWithIds.put(R.id.tv_screen_lawyer, 15);
    sViewsWithIds.put(R.id.iv_screen_lawyer, 16);
    sViewsWithIds.put(R.id.relative_list, 17);
    sViewsWithIds.put(R.id.refreshLayout, 18);
    sViewsWithIds.put(R.id.scroll_view, 19);
    sViewsWithIds.put(R.id.recycler_lawyer, 20);
    sViewsWithIds.put(R.id.iv_go_top, 21);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityOnlineConsultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 22 slots: the root in slot 0, the include in slot 1 and twenty id-mapped views in
    // slots 2 to 21.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityOnlineConsultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, includeBar, whose changes arrive as local field id 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[3]
        , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[17]
        , (androidx.core.widget.NestedScrollView) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        );
    // Registers this binding as includeBar's container, so rebinds requested by includeBar are
    // routed through this binding.
    setContainedBinding(this.includeBar);
    // Takes the root LinearLayout from slot 0, the one view that has no id entry.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag once mapBindings has used it to locate the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind on that view finds this instance.
    setRootTag(root);
    // Runs only after setContainedBinding, so the invalidateAll cascade into includeBar happens
    // while it is already registered.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears every bit, including 0x1 for an includeBar change, because this binding has no
        // expressions that read includeBar.
        mDirtyFlags = 0;
    }
    // Executes the included binding's pending work immediately, so both bindings finish a pass
    // together.
    ViewDataBinding.executeBindingsOn(includeBar);
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports a pending change while any flag is set, for example 0x2 after invalidateAll.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also reports pending work held by the include, even when this binding's own flags are zero.
    if (includeBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidation bit, 0x2, and replaces any pending 0x1.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the include before requesting a rebind, so the next executeBindings pass finds
    // both sides dirty.
    includeBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Local field 0 is includeBar, so any other id is ignored and reported as unhandled.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) variable, fieldId);
    }
    return false;
  }
  /**
   * Accepts only fieldId 0. For example, from flags 0x0 a fieldId-0 change gives 0x1 and returns
   * true, so a rebind is requested. Any other fieldId leaves the flags as they are and returns
   * false.
   */
  private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
    switch (fieldId) {
      // any property of the included binding changed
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner to the include as well, so LiveData inside the top bar observes the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includeBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
