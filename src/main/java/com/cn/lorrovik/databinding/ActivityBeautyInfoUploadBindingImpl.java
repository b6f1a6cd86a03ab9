/*
 * Concrete binding for the info upload layout. mapBindings fills 17 slots: the root LinearLayout
 * at 0, the included top bar at 1 and the id-mapped views at 2 to 16, which the constructor passes
 * to the parent by position. Two dirty bits, 0x1 when the bar reports a change and 0x2 for a full
 * invalidation, are set by onChangeIncludeBar and invalidateAll. They are cleared by
 * executeBindings, which then runs the bar's own pass. hasPendingBindings and setLifecycleOwner
 * also reach into the bar, so the pair behaves as one unit.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityBeautyInfoUploadBindingImpl extends ActivityBeautyInfoUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 17 matches the array size given to mapBindings. setIncludes records that the root
        // at index 0 contains one include, activity_top_bar, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // Covers slots 2 to 16 only; slot 0 is the root and slot 1 the include, so neither needs
        // an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_tips, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.nest_scroll_view1, 4);
        sViewsWithIds.put(R.id.ed_detail1, 5);
        sViewsWithIds.put(R.id.tv_number1, 6);
        sViewsWithIds.put(R.id.nest_scroll_view, 7);
        sViewsWithIds.put(R.id.ed_detail, 8);
        sViewsWithIds.put(R.id.tv_number, 9);
        sViewsWithIds.put(R.id.iv_add_img, 10);
        sViewsWithIds.put(R.id.recyclerview_pic, 11);
        sViewsWithIds.put(R.id.iv_add_life_img, 12);
        sViewsWithIds.put(R.id.recyclerview_life_pic, 13);
        sViewsWithIds.put(R.id.iv_add_video, 14);
        sViewsWithIds.put(R.id.recyclerview_video, 15);
        sViewsWithIds.put(R.id.tv_submit, 16);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBeautyInfoUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16; adding a view at a new slot needs this count
        // and the IncludedLayouts size raised together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBeautyInfoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is includeBar, matched in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        // Must come after super, which assigns includeBar; it links the child binding to this one
        // as its container.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once includeBar is linked, because invalidateAll also invalidates the bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is kept apart from bit 0x1, so both can be set at once: a full
                // invalidation followed by a bar change gives 0x3.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind of the screen also rebuilds the top bar.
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
        // Zero own flags are not enough; the bar may still hold unexecuted work, and that alone
        // makes this binding pending.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bar observes data under the same lifecycle as this
        // screen.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Local field 0 is includeBar; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) variable, variableId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int variableId) {
        // Only id 0 marks the include dirty, by setting bit 0x1 and returning true; any other id
        // returns false and leaves the flags unchanged.
        switch (variableId) {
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared before the included bar is handed to executeBindingsOn.
        ViewDataBinding.executeBindingsOn(includeBar);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held here, so the value is discarded and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
