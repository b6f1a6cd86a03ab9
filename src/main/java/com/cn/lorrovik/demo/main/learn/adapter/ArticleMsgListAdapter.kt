/*
 * Binds top-level article comments: the avatar, a like icon that reflects beUp, the name and the
 * text. Each comment's replies go into a nested RecyclerView with its own
 * ArticleMsgReplyListAdapter. When there is more than one reply, the list starts folded to the
 * first reply. Tapping the ll_all row switches between that single reply and the full list. The
 * item's mStatus field records which state the row is in.
 */
package com.cn.lorrovik.demo.main.learn.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.learn.bean.SocialCommentPageVo
import com.cn.lorrovik.demo.main.learn.bean.SocialCommentVo
import com.cn.lorrovik.tools.utils.GlideUtil

class ArticleMsgListAdapter : BaseQuickAdapter<SocialCommentPageVo, BaseViewHolder>(R.layout.goodmsg_fragment_list_item) {

    var isFold = false
    var selfuser = false
    var originalHeight = 0

    override fun convert(helper: BaseViewHolder, item: SocialCommentPageVo) {
        GlideUtil.ImageHeadLoad(context, item.userImgUrl, helper.getView(R.id.useransImgUrl))
        // The like icon here is display only. No click listener is attached at this level.
        if (!item.beUp) {
            helper.setImageResource(R.id.im_qa_zan, R.mipmap.board_zan_false)
        } else {
            helper.setImageResource(R.id.im_qa_zan, R.mipmap.board_zan_true)
        }

        helper.setText(R.id.commentUserName, item.userName)
        helper.setText(R.id.companyName, item.commentContent)
        val mTvReply3 = helper.getView<LinearLayout>(R.id.ll_all)
        val mTvReply4 = helper.getView<TextView>(R.id.tv_see_all)
        val ivSeeAll = helper.getView<ImageView>(R.id.iv_see_all)
        val mList = helper.getView<RecyclerView>(R.id.rv_list1)
        // childList stays empty unless commentList has entries. The cast below then points it at
        // the item's own list rather than a copy.
        var childList: MutableList<SocialCommentVo> = ArrayList()
        // Each bind builds a fresh reply adapter on its first access, when it is assigned to
        // mList. A recycled row therefore never reuses the previous row's reply adapter.
        val mAdapterNew by lazy {
            ArticleMsgReplyListAdapter()
        }
        // A null commentList hides both the nested list and the fold toggle. An empty list keeps
        // the nested list visible but gives it no rows.
        if (item.commentList != null) {
            mList.visibility = View.VISIBLE
            val mLayoutManager12 = LinearLayoutManager(context)
            mList.layoutManager = mLayoutManager12
            mList.adapter = mAdapterNew
            if (item.commentList.isNotEmpty()) {
                childList = item.commentList as MutableList<SocialCommentVo>
                // mlist_one always holds just the first reply. It is the content shown in the
                // folded state.
                var mlist_one: MutableList<SocialCommentVo> = ArrayList()
                mlist_one.add(item.commentList[0])
                // With exactly one reply there is nothing to fold. The whole list is shown and
                // ll_all is hidden.
                if(item.commentList.size == 1){
                    helper.setGone(R.id.ll_all, true)
                    mAdapterNew.setNewInstance(childList)
                    mAdapterNew.notifyDataSetChanged()
                }else {
                    // With several replies the row starts folded. For 3 replies only the first is
                    // shown, and the toggle reads "查看3条回复" with the open icon.
                    helper.setVisible(R.id.ll_all, true)
                    mAdapterNew.setNewInstance(mlist_one)
                    mAdapterNew.notifyDataSetChanged()
                    mTvReply4.text = "查看" + item.commentList.size + "条回复"
                    ivSeeAll.setImageResource(R.mipmap.iv_content_open)
                    // Resetting mStatus on every bind means a rebind collapses a row the user had
                    // expanded. This keeps the flag in step with the folded content just set.
                    item.mStatus = false
                    mTvReply3.setOnClickListener{
                        // mStatus true means the row is expanded, so a tap folds it back to
                        // mlist_one. Otherwise the tap shows childList and changes the label to
                        // "收起回复" with the close icon.
                        if(item.mStatus){
                            mAdapterNew.setNewInstance(mlist_one)
                            mAdapterNew.notifyDataSetChanged()
                            item.mStatus = false
                            mTvReply4.text = "查看" + item.commentList.size + "条回复"
                            ivSeeAll.setImageResource(R.mipmap.iv_content_open)
                        }else{
                            mAdapterNew.setNewInstance(childList)
                            mAdapterNew.notifyDataSetChanged()
                            item.mStatus = true
                            mTvReply4.text = "收起回复"
                            ivSeeAll.setImageResource(R.mipmap.iv_content_close)
                        }
                    }
                }
            } else {
                // Reached only for an empty list. It gives the nested adapter no rows and hides
                // the toggle.
                mAdapterNew.setNewInstance(item.commentList as MutableList<SocialCommentVo>)
                mAdapterNew.notifyDataSetChanged()
                helper.setGone(R.id.ll_all, true)
            }
        } else {
            mList.visibility = View.GONE
            helper.setGone(R.id.ll_all, true)
        }
        // The userType badge is hidden for every comment, whatever the item holds.
        helper.getView<ImageView>(R.id.userType).visibility = View.GONE
    }
}
