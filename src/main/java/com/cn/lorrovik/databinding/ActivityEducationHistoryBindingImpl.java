/*
 * Builds the education-history binding from an inflated tree: the public constructor has
 * mapBindings visit the tree once and place each view in a 34-slot array, then the private
 * constructor passes those slots to the superclass fields. No variables are declared, so the only
 * changing state is mDirtyFlags, and binding work amounts to forwarding invalidation, lifecycle
 * owner, pending checks and execution to the included top bar.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cn.lorrovik.R;

public class ActivityEducationHistoryBindingImpl extends ActivityEducationHistoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 34 slots: 0 for the root LinearLayout, 1 for the included activity_top_bar binding, and
        // 2 to 33 for the views with ids below, so the size is the highest slot, 33, plus one.
        sIncludes = new IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // Keys are view ids and values are slot numbers; each slot appears once, so two ids never
        // share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_education, 2);
        sViewsWithIds.put(R.id.tv_education, 3);
        sViewsWithIds.put(R.id.et_school, 4);
        sViewsWithIds.put(R.id.linear_major, 5);
        sViewsWithIds.put(R.id.et_major, 6);
        sViewsWithIds.put(R.id.ll_time, 7);
        sViewsWithIds.put(R.id.tv_start_time, 8);
        sViewsWithIds.put(R.id.tv_end_time, 9);
        sViewsWithIds.put(R.id.linear_degree, 10);
        sViewsWithIds.put(R.id.et_degree, 11);
        sViewsWithIds.put(R.id.recyclerview_edu_cert, 12);
        sViewsWithIds.put(R.id.linear_show_cert, 13);
        sViewsWithIds.put(R.id.radio_show_edu_cert, 14);
        sViewsWithIds.put(R.id.radio_not_show_edu_cert, 15);
        sViewsWithIds.put(R.id.linear_degree_img, 16);
        sViewsWithIds.put(R.id.recyclerview_edu_degree, 17);
        sViewsWithIds.put(R.id.linear_show_degree, 18);
        sViewsWithIds.put(R.id.radio_show_edu_degree, 19);
        sViewsWithIds.put(R.id.radio_not_show_edu_degree, 20);
        sViewsWithIds.put(R.id.linear_other, 21);
        sViewsWithIds.put(R.id.radio_group_1, 22);
        sViewsWithIds.put(R.id.radio_show_edu_985, 23);
        sViewsWithIds.put(R.id.radio_show_edu_211, 24);
        sViewsWithIds.put(R.id.radio_show_edu_yb, 25);
        sViewsWithIds.put(R.id.radio_show_edu_eb, 26);
        sViewsWithIds.put(R.id.radio_group_2, 27);
        sViewsWithIds.put(R.id.radio_show_edu_sb, 28);
        sViewsWithIds.put(R.id.radio_show_edu_zy, 29);
        sViewsWithIds.put(R.id.linear_edit, 30);
        sViewsWithIds.put(R.id.tv_btn_delete, 31);
        sViewsWithIds.put(R.id.tv_btn_next1, 32);
        sViewsWithIds.put(R.id.top_right_text, 33);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEducationHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityEducationHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed field, the include bar; argument order is the superclass's field-name
        // order, so etDegree comes from slot 11, etSchool from slot 4 and tvStartTime from slot 8.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root once mapping has read it.
        this.mboundView0.setTag(null);
        // Links the top-bar binding to this one so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeBar);
        setRootTag(root);
        // Must run after super() and the field initializer, which set all dirty bits; it narrows
        // them to 0x2, cascades to the include and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set, or if the include still has unexecuted work; the child
        // is checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include bar, the only one covered by the count passed to super();
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1; other ids return false and leave the flags unchanged.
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
    public void executeBindings() {
        synchronized(this) {
            // Clears flags under the lock before running the child, so a change during that pass
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; the only work is executing the include's
        // pending bindings.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
