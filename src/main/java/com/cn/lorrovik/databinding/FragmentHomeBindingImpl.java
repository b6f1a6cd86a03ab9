/*
 * Binds the home fragment's layout to typed view fields and uses no data expressions. The public
 * constructor has mapBindings walk the inflated view tree and fill a 60-slot array by the ids in
 * sViewsWithIds. The private constructor then casts each slot into the superclass fields and keeps
 * slot 0 as the root LinearLayout. After construction the only state is mDirtyFlags: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each inside
 * synchronized(this). So one executeBindings pass is what makes pending bindings read false.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

/**
 * Concrete binding for the home layout; the public view fields live in FragmentHomeBinding, and
 * this class only fills them and tracks the dirty flag.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null because no included layouts are mapped, so mapBindings fills only the id slots and the
     * root slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run 1 to 59 because slot 0 is
        // read as the root layout in the constructor. A new view needs a fresh slot, and the size
        // passed to mapBindings must grow with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_home_top, 1);
        sViewsWithIds.put(R.id.linear_search, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.linear_address, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.tv_my_consult, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.collapsingLayout, 9);
        sViewsWithIds.put(R.id.linear_user_consult, 10);
        sViewsWithIds.put(R.id.relative_free_consult, 11);
        sViewsWithIds.put(R.id.relative_online_consult, 12);
        sViewsWithIds.put(R.id.relative_pay_consult, 13);
        sViewsWithIds.put(R.id.relative_ask, 14);
        sViewsWithIds.put(R.id.relative_find_adviser, 15);
        sViewsWithIds.put(R.id.linear_lawyer_consult, 16);
        sViewsWithIds.put(R.id.iv_normal_consult, 17);
        sViewsWithIds.put(R.id.iv_big_consult, 18);
        sViewsWithIds.put(R.id.iv_criminal_consult, 19);
        sViewsWithIds.put(R.id.iv_home_knowledge, 20);
        sViewsWithIds.put(R.id.banner_view, 21);
        sViewsWithIds.put(R.id.recycler_vajra, 22);
        sViewsWithIds.put(R.id.linear_user_view, 23);
        sViewsWithIds.put(R.id.iv_home_beauty, 24);
        sViewsWithIds.put(R.id.iv_home_elite, 25);
        sViewsWithIds.put(R.id.iv_home_director, 26);
        sViewsWithIds.put(R.id.iv_home_law_hot, 27);
        sViewsWithIds.put(R.id.iv_home_law_class, 28);
        sViewsWithIds.put(R.id.iv_home_game, 29);
        sViewsWithIds.put(R.id.iv_main_exchange, 30);
        sViewsWithIds.put(R.id.linear_user_invite, 31);
        sViewsWithIds.put(R.id.iv_home_rookie, 32);
        sViewsWithIds.put(R.id.iv_home_boss, 33);
        sViewsWithIds.put(R.id.iv_home_local_boss, 34);
        sViewsWithIds.put(R.id.iv_home_invite, 35);
        sViewsWithIds.put(R.id.linear_lawyer_view, 36);
        sViewsWithIds.put(R.id.iv_home_application_adviser, 37);
        sViewsWithIds.put(R.id.iv_home_ask_answer, 38);
        sViewsWithIds.put(R.id.iv_home_director1, 39);
        sViewsWithIds.put(R.id.iv_home_beauty1, 40);
        sViewsWithIds.put(R.id.iv_home_elite1, 41);
        sViewsWithIds.put(R.id.iv_main_exchange1, 42);
        sViewsWithIds.put(R.id.iv_home_vip_center, 43);
        sViewsWithIds.put(R.id.iv_home_lawyer_spread, 44);
        sViewsWithIds.put(R.id.iv_home_case_manager, 45);
        sViewsWithIds.put(R.id.iv_home_local_lawyer, 46);
        sViewsWithIds.put(R.id.iv_home_game1, 47);
        sViewsWithIds.put(R.id.iv_cost_litigation, 48);
        sViewsWithIds.put(R.id.iv_cost_lawyer, 49);
        sViewsWithIds.put(R.id.iv_cost_identify, 50);
        sViewsWithIds.put(R.id.banner_view1, 51);
        sViewsWithIds.put(R.id.banner_view2, 52);
        sViewsWithIds.put(R.id.linear_type, 53);
        sViewsWithIds.put(R.id.recycler_type, 54);
        sViewsWithIds.put(R.id.iv_screen, 55);
        sViewsWithIds.put(R.id.relative_list, 56);
        sViewsWithIds.put(R.id.refreshLayout1, 57);
        sViewsWithIds.put(R.id.recycler_home, 58);
        sViewsWithIds.put(R.id.iv_go_top, 59);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Chained through this(...) so that the array returned by mapBindings can reach the private
     * constructor, since nothing can be computed in a local before super runs.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 is one more than the highest slot, 59 (iv_go_top), so every mapped view has an index
        // in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot that sViewsWithIds gives that id. The argument order follows the
        // superclass parameters, not the slot numbers, so moving a line puts the wrong view in a
        // field or fails the cast. The 0 is the local field count, which fits onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.zhpan.bannerview.BannerViewPager) bindings[21]
            , (com.zhpan.bannerview.BannerViewPager) bindings[51]
            , (com.zhpan.bannerview.BannerViewPager) bindings[52]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (com.flyco.roundview.RoundLinearLayout) bindings[36]
            , (com.flyco.roundview.RoundLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (com.flyco.roundview.RoundLinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // No id maps to slot 0, so mapBindings leaves the root there; it is kept as a private
        // field rather than passed to the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the root view carried from inflation before the next line attaches this
        // binding to the same view.
        this.mboundView0.setTag(null);
        // Links this binding to root, so a later lookup on that view can return this instance
        // instead of mapping the tree again.
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets 0x1, the only dirty bit this class writes, under the lock, and calls requestRebind
     * after the lock is released; the library's rebind pass later runs executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value counts. The field starts at -1 (all bits set) when its initializer runs
     * right after the superclass constructor, and invalidateAll then changes it to 0x1; both read
     * as pending. Only the 0 written by executeBindings reads as false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId and value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Writes to no view; it only resets mDirtyFlags to 0 under the lock, which is what turns
     * hasPendingBindings false after a rebind pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Returns false for every call; with the local field count of 0 given to the superclass there
     * are no observed fields whose change would call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
