/*
 * Concrete binding for activity_my_income. Static tables give the slot of the include and of each
 * id'd view, the constructor collects all nineteen slots in one pass and passes them to the base
 * class, and a dirty-flag word tracks pending work. Since the layout binds no expressions,
 * executing bindings only rebinds the included top bar. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to that include.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.BR;
import com.cn.lorrovik.R;

public class ActivityMyIncomeBindingImpl extends ActivityMyIncomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 is the root LinearLayout, 1 the top-bar include, and 2 to 18 the
        // seventeen id'd views below. The include is declared under slot 0 with its binding in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // Each id gets a distinct slot; for example R.id.balance maps to 7, and bindings[7]
        // becomes the balance field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.ll_income, 4);
        sViewsWithIds.put(R.id.tv_tx_record, 5);
        sViewsWithIds.put(R.id.ll_balance, 6);
        sViewsWithIds.put(R.id.balance, 7);
        sViewsWithIds.put(R.id.btn_withdraw, 8);
        sViewsWithIds.put(R.id.ll_sy, 9);
        sViewsWithIds.put(R.id.sy_num, 10);
        sViewsWithIds.put(R.id.sy_miaoshu, 11);
        sViewsWithIds.put(R.id.ll_tg, 12);
        sViewsWithIds.put(R.id.tg_num, 13);
        sViewsWithIds.put(R.id.tg_miaoshu, 14);
        sViewsWithIds.put(R.id.fabu_detail, 15);
        sViewsWithIds.put(R.id.ll_empty_layout, 16);
        sViewsWithIds.put(R.id.rv_list, 17);
        sViewsWithIds.put(R.id.img_btn_ding, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must size its array to 19 to match sIncludes, or the highest slot, 18, would
        // not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMyIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical parameter order, so slot numbers
        // appear out of sequence. For example, the second argument reads slot 8, the btn_withdraw
        // view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the top bar as a child binding so it rebinds with this one.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the inflation tag on the root before setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the everything-dirty flag and overwrites the all-ones start value. From
                // here until the next executeBindings the word reads 0x2, or 0x3 once the top bar
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full refresh reaches the top bar's
        // views.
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
        // Also reports true when only the include has work queued.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; every id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar gets the same owner, so any lifecycle-aware observables it holds follow this
        // screen.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the top-bar include, the single observed field declared by the
                // 1 passed to the base constructor.
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a change to any single field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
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
            // Cleared under the lock first, so changes raised while the include rebinds set new
            // bits rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
