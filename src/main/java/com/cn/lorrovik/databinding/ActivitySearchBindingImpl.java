/*
 * Holds the views of the search layout and tracks whether a rebind is pending. A static table
 * gives each of 17 view ids a slot, and `mapBindings` fills an 18-slot array from the view tree
 * with the root in slot 0. The private constructor passes those slots to the superclass fields.
 * The layout has no variables or observed fields, so the dirty flag only records a requested
 * rebind, which `executeBindings` clears.
 */
package com.cn.lorrovik.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * Null means the layout has no `include` tags for `mapBindings` to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 through 17; slot 0 is reserved for the root. For example, `et_search`
        // goes to slot 3, which the constructor casts to `EditText` for the first view parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.linear_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.nsview, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.ll_nodata, 8);
        sViewsWithIds.put(R.id.img_error, 9);
        sViewsWithIds.put(R.id.tv_net_error, 10);
        sViewsWithIds.put(R.id.tv_recommend, 11);
        sViewsWithIds.put(R.id.recycler_recommend, 12);
        sViewsWithIds.put(R.id.relative_search, 13);
        sViewsWithIds.put(R.id.ll_t, 14);
        sViewsWithIds.put(R.id.img_btn_delete, 15);
        sViewsWithIds.put(R.id.rv_tags, 16);
        sViewsWithIds.put(R.id.img_btn_ding, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * -1 sets every bit, so the binding counts as pending until the first `executeBindings` clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot (17) plus one. A smaller count would leave `img_btn_ding` without
        // a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. The casts follow the superclass parameter
        // order, so slots appear out of order, e.g. 3, 15, 17, 9, 1.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (RoundLinearLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[14]
            , (NestedScrollView) bindings[6]
            , (RecyclerView) bindings[12]
            , (SmartRefreshLayout) bindings[5]
            , (RelativeLayout) bindings[13]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag; `setRootTag` then stores this binding on the root so a later
        // `bind` returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is the same one `hasPendingBindings` and `executeBindings` take, keeping flag
        // reads and writes consistent.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the id is ignored, nothing is stored, and the
        // result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no binding expressions; resetting the flags to 0 is the entire rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
