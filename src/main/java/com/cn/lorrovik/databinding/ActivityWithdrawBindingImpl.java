/*
 * Binds activity_withdraw to its views. The static table gives each of 21 ids its slot in the
 * bindings array, mapBindings fills a 22-slot array from the root view, and the private
 * constructor hands those slots to the ActivityWithdrawBinding fields. The layout declares no
 * variables, observables or includes, so the dirty flags are the only state: invalidateAll sets
 * them and asks for a rebind, hasPendingBindings reports them, and executeBindings just clears
 * them.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

/**
 * Binding for activity_withdraw: no variables or includes, so executeBindings only clears the flags.
 */
public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings gets null here and works only from the id
    // table below.
    sIncludes = null;
    // Slot 0 is not in the table because the root LinearLayout takes it, as read back in the
    // constructor; the ids fill slots 1 to 21.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_bar, 1);
    sViewsWithIds.put(R.id.relative_bar, 2);
    sViewsWithIds.put(R.id.relative_top_left, 3);
    sViewsWithIds.put(R.id.iv_top_left, 4);
    sViewsWithIds.put(R.id.tv_top_title, 5);
    sViewsWithIds.put(R.id.relative_top_right, 6);
    sViewsWithIds.put(R.id.tv_top_right, 7);
    sViewsWithIds.put(R.id.refreshLayout, 8);
    sViewsWithIds.put(R.id.tv_balance, 9);
    sViewsWithIds.put(R.id.ll_withdraw_hundred, 10);
    sViewsWithIds.put(R.id.tv_amount1, 11);
    sViewsWithIds.put(R.id.ll_withdraw_two_hundred, 12);
    sViewsWithIds.put(R.id.tv_amount2, 13);
    sViewsWithIds.put(R.id.ll_all_withdraw, 14);
    sViewsWithIds.put(R.id.tv_amount3, 15);
    sViewsWithIds.put(R.id.tv_all_withdraw, 16);
    sViewsWithIds.put(R.id.ll_pay_type_wx, 17);
    sViewsWithIds.put(R.id.ll_pay_type_zfb, 18);
    sViewsWithIds.put(R.id.ll_account, 19);
    sViewsWithIds.put(R.id.recycler_list, 20);
    sViewsWithIds.put(R.id.tv_tips, 21);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so a binding is pending even before the constructor's invalidateAll
   * narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the slot count: the root at index 0 plus the 21 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable local fields are tracked, which is why onFieldChange always
    // returns false. Each cast must match the view type at that slot in the layout, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (com.flyco.roundview.RoundLinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared here, and setRootTag then attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because the layout has no expressions; any non-zero value means a rebind
      // is pending.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to push into views, so a bind pass only marks the binding clean.
      // hasPendingBindings returns false afterwards until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
