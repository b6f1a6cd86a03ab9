/*
 * Supplies the concrete binding for the article list layout. A 5-slot map built by `mapBindings`
 * feeds the private constructor, which casts each slot into a base field. The included top bar is
 * the only observed source, and a dirty mask together with forwarding to it drives rebinding. The
 * constructor order has to be kept: map the views, register the child, clear the root tag, then
 * invalidate.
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

public class ActivityArticleListBindingImpl extends ActivityArticleListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 5 slots cover the root, the included bar and the three views that have ids, indexes 0
    // through 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Unlike the detail layout, the include sits directly in the root at slot 0, and its binding
    // fills slot 1, which becomes `includeBar`.
    sIncludes.setIncludes(0, new String[] {"activity_top_bar"}, new int[] {1}, new int[] {R.layout.activity_top_bar});
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 2 to 4; for example, `R.id.view_pager` maps to 4, so `bindings[4]` becomes
    // `viewPager`.
    sViewsWithIds.put(R.id.ll_tab, 2);
    sViewsWithIds.put(R.id.sli_tab, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityArticleListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityArticleListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
        , (com.flyco.roundview.RoundLinearLayout) bindings[2]
        , (com.cn.lorrovik.tools.view.SlidingTabLayout) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    // Registering the child ties its pending work to this binding, which lets `executeBindings`
    // run it through `executeBindingsOn`.
    setContainedBinding(this.includeBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root is found by its tag rather than by an id, so the tag is cleared once the field
    // holds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // `0x2` lies outside bit 0, which is kept for changes to `includeBar`, and it keeps the mask
      // non-zero until the next pass.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeBar.setLifecycleOwner(lifecycleOwner);
  }

  // Field-change callback; only the included bar (local field 0) is observed.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
    // Only field id 0, a change to the whole included binding, sets bit 0 and reports the change
    // as handled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  // Executes pending bindings, which here only means those of the included bar.
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeBar);
  }
}
