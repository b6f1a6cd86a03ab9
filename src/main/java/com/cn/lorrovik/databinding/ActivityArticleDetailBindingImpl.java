/*
 * Supplies the concrete binding for the article detail layout and decides which view ends up in
 * each field. Static tables give the slot for each id and the position of the included top bar.
 * The public constructor runs `mapBindings` over a 42-slot array first, and the private
 * constructor then casts the slots into the base fields. A 64-bit dirty mask records pending work;
 * invalidation, pending checks, lifecycle owner and execution all forward to the included bar, the
 * only observed source.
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

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 42 is the slot count and must equal the size passed to `mapBindings`, so the largest index
    // used below is 41.
    sIncludes = new ViewDataBinding.IncludedLayouts(42);
    // The include sits inside the view at slot 1 (`llNodata`), and its binding is written to slot
    // 2, which becomes `barNoData`.
    sIncludes.setIncludes(1, new String[] {"activity_top_bar"}, new int[] {2}, new int[] {R.layout.activity_top_bar});
    // Each entry maps a view id to a slot. For example, `R.id.webView` maps to 16, so the view
    // with that id is read from `bindings[16]` and stored as `webView`.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relative_detail, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.appbar, 5);
    sViewsWithIds.put(R.id.collapsingLayout, 6);
    sViewsWithIds.put(R.id.rl_title, 7);
    sViewsWithIds.put(R.id.bannerView, 8);
    sViewsWithIds.put(R.id.linear_bar, 9);
    sViewsWithIds.put(R.id.relative_bar, 10);
    sViewsWithIds.put(R.id.relative_top_left, 11);
    sViewsWithIds.put(R.id.iv_top_left, 12);
    sViewsWithIds.put(R.id.relative_top_right, 13);
    sViewsWithIds.put(R.id.iv_top_right, 14);
    sViewsWithIds.put(R.id.title_webView, 15);
    sViewsWithIds.put(R.id.webView, 16);
    sViewsWithIds.put(R.id.toolbar, 17);
    sViewsWithIds.put(R.id.fl_layout, 18);
    sViewsWithIds.put(R.id.linear_bar1, 19);
    sViewsWithIds.put(R.id.relative_bar1, 20);
    sViewsWithIds.put(R.id.relative_top_left1, 21);
    sViewsWithIds.put(R.id.iv_top_left1, 22);
    sViewsWithIds.put(R.id.relative_top_right1, 23);
    sViewsWithIds.put(R.id.iv_top_right1, 24);
    sViewsWithIds.put(R.id.ll_tab, 25);
    sViewsWithIds.put(R.id.slitab, 26);
    sViewsWithIds.put(R.id.vp_type, 27);
    sViewsWithIds.put(R.id.iv_b, 28);
    sViewsWithIds.put(R.id.ll_bottom, 29);
    sViewsWithIds.put(R.id.et_comment, 30);
    sViewsWithIds.put(R.id.relative_forward, 31);
    sViewsWithIds.put(R.id.iv_forward, 32);
    sViewsWithIds.put(R.id.tv_forward, 33);
    sViewsWithIds.put(R.id.iv_start_content, 34);
    sViewsWithIds.put(R.id.relative_comment, 35);
    sViewsWithIds.put(R.id.iv_comment, 36);
    sViewsWithIds.put(R.id.tv_comment, 37);
    sViewsWithIds.put(R.id.iv_up, 38);
    sViewsWithIds.put(R.id.tv_up, 39);
    sViewsWithIds.put(R.id.img_error, 40);
    sViewsWithIds.put(R.id.tv_net_error, 41);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit is set until the constructor's `invalidateAll` replaces the mask with `0x2`.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The arguments are evaluated before `this(...)` runs, so the whole tree is walked once and
    // the array filled before any field is assigned.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }
  private ActivityArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed local field, the included bar. If a cast finds a view of a
    // different type at its slot, it throws `ClassCastException` here.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (com.zhpan.bannerview.BannerViewPager) bindings[8]
        , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[2]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
        , (android.widget.EditText) bindings[30]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[25]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[35]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[31]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.cn.lorrovik.tools.view.SlidingTabLayout) bindings[26]
        , (android.webkit.WebView) bindings[15]
        , (androidx.appcompat.widget.Toolbar) bindings[17]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[39]
        , (androidx.viewpager.widget.ViewPager) bindings[27]
        , (android.webkit.WebView) bindings[16]
        );
    // Registering the nested binding links its pending work to this one, so `executeBindingsOn`
    // later has a child to drive.
    setContainedBinding(this.barNoData);
    // Slots 0 and 1 have no id entry and are found by their layout tags, so those tags are cleared
    // once the views are held in fields.
    this.llNodata.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root keeps a reference to this binding, so a later lookup on the same root returns this
    // instance instead of mapping the views again.
    setRootTag(root);
    // This marks the binding dirty and schedules the first pass, so the included bar binds even
    // though this layout sets no values of its own.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning `0x2` rather than OR-ing it drops bit 0, but the mask stays non-zero, which is
      // all that `hasPendingBindings` and the next pass depend on.
      mDirtyFlags = 0x2L;
    }
    barNoData.invalidateAll();
    // This schedules a pass that ends in `executeBindings`, instead of running the bindings on the
    // calling thread straight away.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The own mask is read under the lock first; the child is asked only when this binding has
      // nothing pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (barNoData.hasPendingBindings()) {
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
    // Forwarding the owner lets the included bar's lifecycle-aware observers follow the same owner
    // as this screen.
    barNoData.setLifecycleOwner(lifecycleOwner);
  }

  // Field-change callback; only the included bar (local field 0) is observed.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBarNoData((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBarNoData(com.cn.lorrovik.databinding.ActivityTopBarBinding BarNoData, int fieldId) {
    // Field id 0 signals a change to the whole included binding, which sets bit 0; any other field
    // id is ignored and reported as unhandled.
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
      // The mask is cleared before the child runs, so a change that arrives during execution sets
      // bits again and leads to another pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(barNoData);
  }
}
