/*
 * Concrete binding for the title-and-description layout: it maps the view tree into a slot array
 * once, hands the slots to the abstract parent, and keeps a dirty bitmask guarded by the instance
 * lock. Bit 1 (0x2) marks a full invalidation and bit 0 (0x1) a change reported for the included
 * top bar. Invalidation, pending checks and the lifecycle owner are all forwarded to the nested
 * top bar binding. executeBindings clears the mask and runs the top bar's bindings, and evaluates
 * nothing for this layout's own views.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTitleDescBindingImpl extends ActivityTitleDescBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the root at 0, the included top bar at 1, and the fourteen id'd views at
        // 2 to 15. This must match the 16 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 0, the root, contains one include of activity_top_bar, and that include's binding
        // lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {com.cn.lorrovik.R.layout.activity_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.lorrovik.R.id.new_nest_scroll, 2);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_title, 3);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_tips, 4);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_add, 5);
        sViewsWithIds.put(com.cn.lorrovik.R.id.addlayout, 6);
        sViewsWithIds.put(com.cn.lorrovik.R.id.et_title_desc, 7);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_number, 8);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_del_custom, 9);
        sViewsWithIds.put(com.cn.lorrovik.R.id.rv_title_desc, 10);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_info_text, 11);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_info, 12);
        sViewsWithIds.put(com.cn.lorrovik.R.id.iv_b, 13);
        sViewsWithIds.put(com.cn.lorrovik.R.id.ll_bottom, 14);
        sViewsWithIds.put(com.cn.lorrovik.R.id.tv_save, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTitleDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 16-entry array indexed by the slots set up in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTitleDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the include bar, handled as
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.includeBar);
        // Slot 0 is the layout root, held as a RelativeLayout; its tag is cleared once mapping is
        // done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind(view) returns it instead of
        // creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only bit 1; the top bar is invalidated separately on
                // the next line.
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
        // Also reports pending work when only the top bar is dirty, so a clean parent with a dirty
        // bar still returns true.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true; any other id returns false and leaves the
        // mask alone. Example: after construction the mask is 0x2, and a change here makes it 0x3.
        if (fieldId == 0) {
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
            // Flags are cleared under the lock before the include is passed to executeBindingsOn. A bit set
            // afterward by onChangeIncludeBar is therefore kept.
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings now, as part of this binding's pass.
        executeBindingsOn(includeBar);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar gets the same owner, so both bindings follow one lifecycle.
        this.includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
