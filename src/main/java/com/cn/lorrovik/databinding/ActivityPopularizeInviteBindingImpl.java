/*
 * Concrete binding for the invite layout. At construction it walks the inflated tree into a
 * 15-slot array, hands the views to the superclass by name, and links the included top-bar binding
 * as a child. The layout binds no expressions of its own, so its dirty-flag handling mostly
 * forwards work to the top bar: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on includeBar. A whole-object change reported by the top bar sets
 * flag 0x1, and executeBindings clears every flag before running the top bar's bindings.
 */
package com.cn.lorrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityPopularizeInviteBindingImpl extends ActivityPopularizeInviteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 matches the slot count passed to mapBindings: slot 0 is the root, slot 1 the
        // include, and slots 2 to 14 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include sits directly under the view in slot 0 and its binding goes into slot 1,
        // which is why the id slots below start at 2.
        sIncludes.setIncludes(0, 
            new String[] {"activity_top_bar"},
            new int[] {1},
            new int[] {com.cn.lorrovik.R.layout.activity_top_bar});
        // Each id maps to one slot in the bindings array, and every slot number must stay below
        // 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.linear_lawyer_invite_info, 5);
        sViewsWithIds.put(R.id.tv_lawyer_invite_info1, 6);
        sViewsWithIds.put(R.id.tv_lawyer_invite_info2, 7);
        sViewsWithIds.put(R.id.linear_invited, 8);
        sViewsWithIds.put(R.id.tv_my_inviter_num, 9);
        sViewsWithIds.put(R.id.recycler_list, 10);
        sViewsWithIds.put(R.id.img_btn_ding, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.linear_share, 13);
        sViewsWithIds.put(R.id.linear_share_qrcode, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPopularizeInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // maps the layout's 15 views and includes into an array indexed as above
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPopularizeInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers includeBar, which is local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zhpan.bannerview.BannerViewPager) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.cn.lorrovik.databinding.ActivityTopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.flyco.roundview.RoundLinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // registers the included top bar as a contained binding
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root under
        // its own key, so later bind calls on the same view can find it.
        this.mboundView0.setTag(null);
        // tags the root view with this binding
        setRootTag(root);
        // Sets flag 0x2 and schedules the first executeBindings, which also runs the top bar's
        // pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which no change callback sets, so it only marks the whole binding
                // dirty. The included bar is invalidated as well so that its own bindings rerun.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        // schedules a rebind
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags can be clear while the top bar still has work, so pending top-bar
        // bindings also count as pending here.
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
        // Forwarding gives the top bar the same lifecycle owner, so any LiveData it observes
        // follows this screen's lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    // field change callback; local field 0 is the included top bar
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the top bar; any other localFieldId falls through to false.
                return onChangeIncludeBar((com.cn.lorrovik.databinding.ActivityTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.cn.lorrovik.databinding.ActivityTopBarBinding IncludeBar, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 and returning true signals a change that needs a rebind. A
                    // specific fieldId returns false and schedules nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // executes the pending bindings, including those of the top bar
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the top bar runs, so an invalidation that arrives while
            // it runs sets fresh flags and is not wiped.
            mDirtyFlags = 0;
        }
        // Runs the top bar's bindings directly, as part of this binding's pass.
        ViewDataBinding.executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
