/*
 * Binds activity_elite_info_upload: besides locating its views, it owns the nested binding of the
 * included top bar and passes lifecycle, invalidation, pending checks and rebind passes on to it.
 * mapBindings fills a 10-slot array. sIncludes makes slot 1 a binding of activity_top_bar, and
 * sViewsWithIds assigns slots 2 to 9. The constructor registers this binding as the include's
 * container. executeBindings then clears this binding's flags and runs the include's pending pass,
 * so both update together.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityEliteInfoUploadBindingImpl extends ActivityEliteInfoUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 10 binding slots. setIncludes(0, ...) places the include directly under the
        // root in slot 0, and the three arrays pair the include's layout name, its slot 1 and its
        // layout id by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"activity_top_bar"}
            , new int[] {1}
            , new int[] {R.layout.activity_top_bar});
        sViewsWithIds = new SparseIntArray();
        // Starts at 2 because slot 1 belongs to the include; a new view would take slot 10 and
        // raise the count given to mapBindings to 11.
        sViewsWithIds.put(R.id.linear_tips, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.nest_scroll_view, 4);
        sViewsWithIds.put(R.id.ed_detail, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
        sViewsWithIds.put(R.id.iv_add_img, 7);
        sViewsWithIds.put(R.id.recyclerview_pic, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEliteInfoUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 must be one more than the highest slot used, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEliteInfoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include, tracked as local field id 0. This is the case onFieldChange switches
        // on.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the container of the top bar binding, so a rebind the top bar
        // requests is routed here and both run in the same pass.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it needs its own invalidation for a full pass
        // to redraw the top bar.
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
        // Also reports work pending inside the include, whose flags are not part of mDirtyFlags.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the top bar observes under the same lifecycle as this
        // binding.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, the count passed to super being 1, so this cast
                // targets the include.
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is BR._all, sent when an observed object reports that everything changed;
            // for any other id this returns false and sets no flag.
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
        // Runs after this binding's flags are cleared, so one executePendingBindings call brings
        // both this layout and the top bar up to date.
        ViewDataBinding.executeBindingsOn(includeBar);
    }
    // dirty flag: 0x1L marks includeBar, 0x2L marks a full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
