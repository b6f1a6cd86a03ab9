/*
 * Binds the consult-lawyer screen layout to the typed view fields of ActivityConsultLawyerBinding.
 * A static table gives 35 view ids the slot indexes 1 to 35, mapBindings walks the inflated tree
 * to fill a 36-slot array, and the private constructor casts each slot into the parent's fields.
 * The layout has no variables or observed fields, so binding work comes down to one dirty bit:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. Every method that touches mDirtyFlags does so while holding the instance lock.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.lorrovik.R;

public class ActivityConsultLawyerBindingImpl extends ActivityConsultLawyerBinding {

    /**
     * Stays null because this layout maps no included layouts, so every slot holds a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are indexes into the bindings array. Index 0 is
        // kept for the root view, so numbering starts at 1: for example, R.id.ed_detail maps to
        // 18, and bindings[18] is later cast to EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_bar, 1);
        sViewsWithIds.put(R.id.relative_bar, 2);
        sViewsWithIds.put(R.id.relative_top_left, 3);
        sViewsWithIds.put(R.id.iv_top_left, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.linear_top, 6);
        sViewsWithIds.put(R.id.tv_case_ask, 7);
        sViewsWithIds.put(R.id.tv_av_fee, 8);
        sViewsWithIds.put(R.id.tv_help_num, 9);
        sViewsWithIds.put(R.id.tv_lawyer_name, 10);
        sViewsWithIds.put(R.id.tv_lawyer_auth_info, 11);
        sViewsWithIds.put(R.id.tv_lawyer_info, 12);
        sViewsWithIds.put(R.id.tv_lawyer_type, 13);
        sViewsWithIds.put(R.id.tv_claim, 14);
        sViewsWithIds.put(R.id.iv_lawyer_img, 15);
        sViewsWithIds.put(R.id.tv_sel_type, 16);
        sViewsWithIds.put(R.id.nest_scroll_view, 17);
        sViewsWithIds.put(R.id.ed_detail, 18);
        sViewsWithIds.put(R.id.tv_number, 19);
        sViewsWithIds.put(R.id.iv_add_img, 20);
        sViewsWithIds.put(R.id.recyclerview_pic, 21);
        sViewsWithIds.put(R.id.iv_add_voice, 22);
        sViewsWithIds.put(R.id.recyclerview_voice, 23);
        sViewsWithIds.put(R.id.iv_add_learn_law_video, 24);
        sViewsWithIds.put(R.id.recyclerview_video, 25);
        sViewsWithIds.put(R.id.webView, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.relative_top_left1, 28);
        sViewsWithIds.put(R.id.iv_top_left1, 29);
        sViewsWithIds.put(R.id.iv_lawyer_img1, 30);
        sViewsWithIds.put(R.id.tv_lawyer_name1, 31);
        sViewsWithIds.put(R.id.iv_lawyer_type1, 32);
        sViewsWithIds.put(R.id.ll_bottom, 33);
        sViewsWithIds.put(R.id.linear_confirm_pay, 34);
        sViewsWithIds.put(R.id.tv_pay_amount, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityConsultLawyerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array length, made up of slot 0 for the root plus the 35 mapped views. It must
        // exceed the largest index in sViewsWithIds (35), or that slot would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityConsultLawyerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Nothing is observed, which is why onFieldChange always returns
        // false. Arguments follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (com.cn.lorrovik.tools.view.X5WebView) bindings[26]
            );
        // Slot 0 is the layout root, and the cast throws ClassCastException if that root is not a
        // RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding on that view
        // return it.
        setRootTag(root);
        // Runs last, once every field is assigned, so the first scheduled rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the flag. Without
            // this, hasPendingBindings would keep returning true.
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1L is flag 0, the only flag, so a plain assignment marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not happen while
        // holding this binding's monitor.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
            return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing anything, and reports true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
