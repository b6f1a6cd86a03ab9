/*
 * Concrete binding for fragment_msg. Its fourteen view ids get slots 1 to 14, and mapBindings
 * builds a 15-entry array with the root LinearLayout at slot 0. The private constructor then casts
 * each slot and hands the views to FragmentMsgBinding. There are no variables or observed fields,
 * so mDirtyFlags is the only mutable state. It is guarded by the instance lock and goes to 1 in
 * invalidateAll() and to 0 in executeBindings().
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class FragmentMsgBindingImpl extends FragmentMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a distinct slot from 1 to 14, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_left_image, 1);
        sViewsWithIds.put(R.id.top_right_image, 2);
        sViewsWithIds.put(R.id.linear_search, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.tv_kicked_offline, 5);
        sViewsWithIds.put(R.id.linear_system_msg, 6);
        sViewsWithIds.put(R.id.im_unread_bg, 7);
        sViewsWithIds.put(R.id.tv_system_msg, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.linear_consult_msg, 10);
        sViewsWithIds.put(R.id.consult_unread_bg, 11);
        sViewsWithIds.put(R.id.tv_consult_msg, 12);
        sViewsWithIds.put(R.id.view_consult_line, 13);
        sViewsWithIds.put(R.id.frame_conversation, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 15, which is the 14 ids in sViewsWithIds plus the root. For example,
        // tv_kicked_offline lands at bindings[5], which the constructor passes on as
        // tvKickedOffline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order mirrors FragmentMsgBinding's constructor, not slot order, so slot 11 is
     * passed first as consultUnreadBg.
     */
    private FragmentMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            );
        // Slot 0 is the root. A root of another class would throw ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1, which leaves a pending binding until executeBindings()
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that calls executeBindings(), after the lock has been released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when executeBindings() has reset the flags and no invalidateAll() has come
        // since.
        return false;
    }

    /**
     * Ignores the id and value and returns true for any id, without raising a dirty bit.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false means no field notification ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(
        int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the views. It only resets the flags, so hasPendingBindings() becomes
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to -1 when the instance is created, so the binding counts as pending even before
     * invalidateAll() narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
