/*
 * Builds the profile binding. One mapBindings pass collects the root and six id'd views into a
 * seven-slot array, and the constructor casts and reorders them before handing them to the
 * superclass. It then tags the root and marks the binding dirty so that a first pass runs. Because
 * the layout has no variables or observable fields, that pass only clears the dirty flags.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class FragmentCourseProfileBindingImpl extends FragmentCourseProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 6 hold the id'd views, and slot 0 for the root brings the count to the 7 used
        // below.
        sViewsWithIds.put(R.id.ll_empty, 1);
        sViewsWithIds.put(R.id.img_error, 2);
        sViewsWithIds.put(R.id.tv_net_error, 3);
        sViewsWithIds.put(R.id.linear_info, 4);
        sViewsWithIds.put(R.id.tv_sparkle, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }

    public FragmentCourseProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCourseProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the reordering, tvSparkle, the sixth parameter, takes bindings[5] from
        // R.id.tv_sparkle, and webView takes bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        // Only the root view's tag is reset. This comes before setRootTag(root) and invalidateAll.
        this.nsview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the binding dirty. hasPendingBindings stays true until executeBindings() zeroes
                // the flags.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observable fields, so nothing can mark it
        // dirty this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
