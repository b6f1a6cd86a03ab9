/*
 * Wires the order detail screen's inflated views into typed fields and keeps its one included top
 * bar in step with it. The public constructor has ViewDataBinding.mapBindings walk the root into a
 * 47-slot array, using sIncludes for the include and sViewsWithIds for the views with ids. The
 * private constructor then hands those slots to the superclass in its parameter order. The only
 * state is mDirtyFlags: onChangeIncludeBar sets bits in it, hasPendingBindings reads it, and
 * executeBindings clears it before rebinding the included bar. The screen declares no variables of
 * its own, so every rebind only reaches the include.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 is the included bar, and slots 2 to 46 hold the
        // views in sViewsWithIds, so 47 covers indices 0 through 46 and must match the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // The include sits inside the view in slot 0 and is tagged "activity_top_bar". Its binding
        // lands in slot 1, which the private constructor casts to ActivityTopBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {R.layout.activity_top_bar});
        // Maps each view id to its slot in the bindings array; for example, R.id.tv_order_type
        // goes to slot 3, and slot 3 is cast to TextView in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_order_type, 2);
        sViewsWithIds.put(R.id.tv_order_type, 3);
        sViewsWithIds.put(R.id.tv_order_status, 4);
        sViewsWithIds.put(R.id.tv_order_number, 5);
        sViewsWithIds.put(R.id.tv_create_date, 6);
        sViewsWithIds.put(R.id.linear_pay_type, 7);
        sViewsWithIds.put(R.id.tv_pay_type, 8);
        sViewsWithIds.put(R.id.tv_pay_amount, 9);
        sViewsWithIds.put(R.id.linear_refund_amount, 10);
        sViewsWithIds.put(R.id.tv_refund_amount, 11);
        sViewsWithIds.put(R.id.linear_actual_amount, 12);
        sViewsWithIds.put(R.id.tv_actual_amount, 13);
        sViewsWithIds.put(R.id.linear_service_amount, 14);
        sViewsWithIds.put(R.id.tv_service_amount, 15);
        sViewsWithIds.put(R.id.tv_field, 16);
        sViewsWithIds.put(R.id.tv_consult_content, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.linear_voice, 19);
        sViewsWithIds.put(R.id.recyclerview_voice, 20);
        sViewsWithIds.put(R.id.linear_img, 21);
        sViewsWithIds.put(R.id.recycler_img, 22);
        sViewsWithIds.put(R.id.linear_video, 23);
        sViewsWithIds.put(R.id.recycler_video, 24);
        sViewsWithIds.put(R.id.linear_lawyer, 25);
        sViewsWithIds.put(R.id.iv_lawyer_img, 26);
        sViewsWithIds.put(R.id.tv_lawyer_name, 27);
        sViewsWithIds.put(R.id.iv_lawyer_work, 28);
        sViewsWithIds.put(R.id.tv_contact_lawyer, 29);
        sViewsWithIds.put(R.id.linear_user_comment1, 30);
        sViewsWithIds.put(R.id.bar_service1, 31);
        sViewsWithIds.put(R.id.bar_quality1, 32);
        sViewsWithIds.put(R.id.bar_major1, 33);
        sViewsWithIds.put(R.id.bar_total1, 34);
        sViewsWithIds.put(R.id.tv_comment_content1, 35);
        sViewsWithIds.put(R.id.linear_user, 36);
        sViewsWithIds.put(R.id.iv_user_img, 37);
        sViewsWithIds.put(R.id.tv_user_name, 38);
        sViewsWithIds.put(R.id.iv_user_type, 39);
        sViewsWithIds.put(R.id.tv_contact_user, 40);
        sViewsWithIds.put(R.id.linear_user_comment, 41);
        sViewsWithIds.put(R.id.bar_service, 42);
        sViewsWithIds.put(R.id.bar_quality, 43);
        sViewsWithIds.put(R.id.bar_major, 44);
        sViewsWithIds.put(R.id.bar_total, 45);
        sViewsWithIds.put(R.id.tv_comment_content, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same 47 as sIncludes so the array is large enough for every mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for the included bar. The casts follow
        // the superclass parameter order, not slot order, so bindings[44] (bar_major) comes first
        // and bindings[18] (view_line) comes last.
        super(bindingComponent, root, 1
            , (com.cn.lorrovik.tools.view.MyRatingBar) bindings[44]
            , (com.cn.lorrovik.tools.view.MyRatingBar) bindings[33]
            , (com.cn.lorrovik.tools.view.MyRatingBar) bindings[43]
            , (com.cn.lorrovik.tools.view.MyRatingBar) bindings[32]
            , (com.cn.lorrovik.tools.view.MyRatingBar) bindings[42]
            , (com.cn.lorrovik.tools.view.MyRatingBar) bindings[31]
            , (com.cn.lorrovik.tools.view.MyRatingBar) bindings[45]
            , (com.cn.lorrovik.tools.view.MyRatingBar) bindings[34]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[18]
            );
        // Registers the bar as a child so its change notices arrive at onFieldChange with local
        // field id 0.
        setContainedBinding(includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the layout marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // Starts with a pending rebind so the included bar is bound on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 rather than flag 0; any nonzero value is enough to make
                // hasPendingBindings report work.
                mDirtyFlags = 0x2L;
        }
        // Also marks the child dirty, since executeBindings only rebinds it through
        // executeBindingsOn.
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
        // Pending work in the child counts too, even when this binding's own flags are zero.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the id and value are ignored and true is
        // returned for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for any change of the included bar
            case 0: {
                synchronized(this) {
                        // Marks flag 0, and returning true tells the base class a rebind is
                        // needed.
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
            // Flags are cleared before the child is rebound, so a change that arrives during the
            // rebind sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
@Override
public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included bar observes with the same lifecycle as this screen.
    includeBar.setLifecycleOwner(lifecycleOwner);
}
}
