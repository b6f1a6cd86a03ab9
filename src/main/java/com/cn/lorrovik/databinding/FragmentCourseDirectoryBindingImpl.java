/*
 * Creates the directory binding by mapping the layout's view tree into a six-slot array, with the
 * root in slot 0, and passing the typed views to the superclass. The constructor tags the root
 * with this binding and marks it dirty. Later passes only reset the dirty flags, because there are
 * no variables and no observable fields.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class FragmentCourseDirectoryBindingImpl extends FragmentCourseDirectoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids take slots 1 to 5 in this order. The array size of 6 passed below is the highest
        // slot plus one.
        sViewsWithIds.put(R.id.ll_empty, 1);
        sViewsWithIds.put(R.id.img_error, 2);
        sViewsWithIds.put(R.id.tv_net_error, 3);
        sViewsWithIds.put(R.id.linear_info, 4);
        sViewsWithIds.put(R.id.recycler_directory, 5);
    }

    public FragmentCourseDirectoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCourseDirectoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is the NestedScrollView, so nsview is the view whose tag is cleared
        // and which then gets the root tag.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root view's tag is reset. This happens before setRootTag(root) and the first
        // invalidateAll.
        this.nsview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding as needing a pass. executeBindings() sets the flags back to 0.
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
        // Returns true for every id, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the pass only zeroes the flags that hasPendingBindings
        // reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
