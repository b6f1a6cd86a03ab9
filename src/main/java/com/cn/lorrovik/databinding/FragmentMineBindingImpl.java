/*
 * Binds a layout of 89 id-bearing views. A static table gives each view id a slot. mapBindings
 * fills a 90-entry array from the root view, and the private constructor casts every slot to its
 * widget class and passes them to the superclass. Slot 0 is the root LinearLayout, held in a
 * private field. No variables or observed fields exist, so the only mutable state is mDirtyFlags,
 * read and written under the instance lock. invalidateAll() sets it to 1 and requests a rebind,
 * executeBindings() resets it to 0, and hasPendingBindings() reports whether it is nonzero.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Always null here, so mapBindings is given no included-layout table and only the ids in
     * sViewsWithIds, plus the root, receive slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its index in the bindings array. It is static, filled once when
     * the class loads and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values run from 1 through 89 with no gaps or repeats, leaving slot
        // 0 for the root. SparseIntArray.put overwrites on a repeated key, so listing an id twice
        // would keep only its last slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.relative_top, 3);
        sViewsWithIds.put(R.id.linear_mine_set, 4);
        sViewsWithIds.put(R.id.iv_mine_set, 5);
        sViewsWithIds.put(R.id.linear_check_identity, 6);
        sViewsWithIds.put(R.id.tv_check_identity, 7);
        sViewsWithIds.put(R.id.linear_user_info, 8);
        sViewsWithIds.put(R.id.iv_user_head, 9);
        sViewsWithIds.put(R.id.linear_user_info1, 10);
        sViewsWithIds.put(R.id.tv_user_name, 11);
        sViewsWithIds.put(R.id.iv_user_type, 12);
        sViewsWithIds.put(R.id.iv_lawyer_vip, 13);
        sViewsWithIds.put(R.id.tv_user_phone, 14);
        sViewsWithIds.put(R.id.iv_auth, 15);
        sViewsWithIds.put(R.id.linear_num_info, 16);
        sViewsWithIds.put(R.id.linear_scan, 17);
        sViewsWithIds.put(R.id.tv_scan_num, 18);
        sViewsWithIds.put(R.id.linear_follow, 19);
        sViewsWithIds.put(R.id.tv_follow_num, 20);
        sViewsWithIds.put(R.id.linear_fans, 21);
        sViewsWithIds.put(R.id.tv_fans_num, 22);
        sViewsWithIds.put(R.id.linear_point, 23);
        sViewsWithIds.put(R.id.tv_point_num, 24);
        sViewsWithIds.put(R.id.linear_banner1, 25);
        sViewsWithIds.put(R.id.banner_view1, 26);
        sViewsWithIds.put(R.id.relative_card, 27);
        sViewsWithIds.put(R.id.card_user, 28);
        sViewsWithIds.put(R.id.linear_user_consult, 29);
        sViewsWithIds.put(R.id.linear_user_ask, 30);
        sViewsWithIds.put(R.id.linear_user_order, 31);
        sViewsWithIds.put(R.id.linear_learn_law, 32);
        sViewsWithIds.put(R.id.linear_user_concept, 33);
        sViewsWithIds.put(R.id.card_lawyer1, 34);
        sViewsWithIds.put(R.id.linear_lawyer_auth, 35);
        sViewsWithIds.put(R.id.linear_lawyer_file, 36);
        sViewsWithIds.put(R.id.linear_lawyer_my_learn_law, 37);
        sViewsWithIds.put(R.id.linear_lawyer_learn_law, 38);
        sViewsWithIds.put(R.id.linear_lawyer_viewpoint, 39);
        sViewsWithIds.put(R.id.linear_optimize, 40);
        sViewsWithIds.put(R.id.card_optimize_one, 41);
        sViewsWithIds.put(R.id.tv_optimize_title, 42);
        sViewsWithIds.put(R.id.tv_optimize_info, 43);
        sViewsWithIds.put(R.id.tv_go_optimize, 44);
        sViewsWithIds.put(R.id.card_optimize_two, 45);
        sViewsWithIds.put(R.id.tv_optimize_two_title, 46);
        sViewsWithIds.put(R.id.tv_go_optimize_lawyer, 47);
        sViewsWithIds.put(R.id.tv_optimize_two_title1, 48);
        sViewsWithIds.put(R.id.tv_go_optimize_file, 49);
        sViewsWithIds.put(R.id.card_lawyer, 50);
        sViewsWithIds.put(R.id.linear_lawyer_order, 51);
        sViewsWithIds.put(R.id.linear_order_accepted, 52);
        sViewsWithIds.put(R.id.tv_order_accepted, 53);
        sViewsWithIds.put(R.id.linear_order_comment, 54);
        sViewsWithIds.put(R.id.tv_order_comment, 55);
        sViewsWithIds.put(R.id.linear_order_refund, 56);
        sViewsWithIds.put(R.id.tv_order_refund, 57);
        sViewsWithIds.put(R.id.card_user1, 58);
        sViewsWithIds.put(R.id.linear_user_collection, 59);
        sViewsWithIds.put(R.id.tv_btn_coll, 60);
        sViewsWithIds.put(R.id.linear_user_up, 61);
        sViewsWithIds.put(R.id.tv_zan, 62);
        sViewsWithIds.put(R.id.linear_user_comment, 63);
        sViewsWithIds.put(R.id.tv_comment, 64);
        sViewsWithIds.put(R.id.card_lawyer2, 65);
        sViewsWithIds.put(R.id.linear_lawyer_collection, 66);
        sViewsWithIds.put(R.id.tv_btn_coll1, 67);
        sViewsWithIds.put(R.id.linear_lawyer_up, 68);
        sViewsWithIds.put(R.id.tv_zan1, 69);
        sViewsWithIds.put(R.id.linear_lawyer_comment, 70);
        sViewsWithIds.put(R.id.tv_comment1, 71);
        sViewsWithIds.put(R.id.linear_lawyer_forward, 72);
        sViewsWithIds.put(R.id.tv_share, 73);
        sViewsWithIds.put(R.id.bannerView, 74);
        sViewsWithIds.put(R.id.linear_feedback, 75);
        sViewsWithIds.put(R.id.linear_mine_contact_customer, 76);
        sViewsWithIds.put(R.id.linear_mine_give_praise, 77);
        sViewsWithIds.put(R.id.linear_my_auth, 78);
        sViewsWithIds.put(R.id.linear_exchange_record, 79);
        sViewsWithIds.put(R.id.linear_mine_account, 80);
        sViewsWithIds.put(R.id.linear_my_income, 81);
        sViewsWithIds.put(R.id.linear_my_download, 82);
        sViewsWithIds.put(R.id.linear_mine_common_problem, 83);
        sViewsWithIds.put(R.id.linear_mine_privacy_agreement, 84);
        sViewsWithIds.put(R.id.linear_exchange_record1, 85);
        sViewsWithIds.put(R.id.linear_mine_about_us, 86);
        sViewsWithIds.put(R.id.linear_lawyer_popularize, 87);
        sViewsWithIds.put(R.id.linear_mine_address, 88);
        sViewsWithIds.put(R.id.linear_mine_black_list, 89);
    }
    /**
     * Root of the inflated layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree and returns an Object[90], which is the 89 id slots plus
     * slot 0 for the root. For example, the view with id refreshLayout lands at index 1 because of
     * the table above, and the constructor passes it on as the SmartRefreshLayout argument.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order, so bindings[74] comes
     * first. A slot holding a view of a different class throws ClassCastException here. An id that
     * mapBindings did not find leaves null in its slot, and the cast passes that null through.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable objects are tracked (0 local fields), which is why onFieldChange() below never reports
        // a change.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[74]
            , (com.zhpan.bannerview.BannerViewPager) bindings[26]
            , (com.flyco.roundview.RoundLinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[34]
            , (com.flyco.roundview.RoundLinearLayout) bindings[65]
            , (com.flyco.roundview.RoundLinearLayout) bindings[41]
            , (com.flyco.roundview.RoundLinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[28]
            , (com.flyco.roundview.RoundLinearLayout) bindings[58]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[81]
            , (com.flyco.roundview.RoundLinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[61]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.flyco.roundview.RoundTextView) bindings[60]
            , (com.flyco.roundview.RoundTextView) bindings[67]
            , (android.widget.TextView) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[64]
            , (com.flyco.roundview.RoundTextView) bindings[71]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (com.flyco.roundview.RoundTextView) bindings[73]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.flyco.roundview.RoundTextView) bindings[62]
            , (com.flyco.roundview.RoundTextView) bindings[69]
            );
        // Slot 0 is the root view itself. Within this class it is used only to clear its tag on
        // the next line.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag now that mapBindings has finished reading the tree.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later lookup from that view, such as
        // DataBindingUtil.getBinding(root), returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0 only. hasPendingBindings() then returns
        // true from construction until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is used, since with no variables there is nothing else to mark dirty. The
        // write is under the same lock that hasPendingBindings() and executeBindings() use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It schedules the pass that runs executeBindings().
        // Repeated calls before that pass just rewrite the same value 1.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock, so a concurrent invalidateAll() or executeBindings() is seen whole.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags are 0, that is, after executeBindings() and before the next
        // invalidateAll().
        return false;
    }

    /**
     * There are no variables to hold. The id and value are ignored, no dirty bit is raised and no
     * rebind is requested, yet true comes back for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false leaves mDirtyFlags untouched and asks for no rebind, whatever id or object
     * is passed.
     */
    @Override
    protected boolean onFieldChange(
        int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Runs in the rebind pass started by requestRebind(). No view is written to, so the pass only
     * resets the flags to 0 under the instance lock, after which hasPendingBindings() returns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as -1, with every bit set, so the instance already counts as pending before the
     * constructor body runs. Afterwards this class only ever stores 1 or 0 in it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
