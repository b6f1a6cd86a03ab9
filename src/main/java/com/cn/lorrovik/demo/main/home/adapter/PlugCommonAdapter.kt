/*
 * Binds top-level comments, each with a nested RecyclerView of replies driven by
 * PlugCommonListAdapter. The like icon only reflects beUp, and no click is wired to it here. A
 * reply list longer than one starts collapsed to its first reply. The ll_all row then toggles
 * between that one-item list and the full list, and the item's mStatus field records whether the
 * list is expanded.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.LawyerCommentPageVo
import com.cn.lorrovik.tools.utils.GlideUtil

class PlugCommonAdapter : BaseQuickAdapter<LawyerCommentPageVo, BaseViewHolder>(R.layout.goodmsg_fragment_list_item) {
    override fun convert(holder: BaseViewHolder, item: LawyerCommentPageVo) {
        GlideUtil.ImageHeadLoad(context, item.userImg, holder.getView<ImageView>(R.id.useransImgUrl))
        if (!item.beUp) {
            holder.setImageResource(R.id.im_qa_zan, R.mipmap.board_zan_false)
        } else {
            holder.setImageResource(R.id.im_qa_zan, R.mipmap.board_zan_true)
        }
        holder.setText(R.id.commentUserName, item.userName)
        holder.setText(R.id.companyName, item.commentContent)
        val ll_all: LinearLayout = holder.getView(R.id.ll_all)
        val tv_see_all: TextView = holder.getView(R.id.tv_see_all)
        val iv_see_all: ImageView = holder.getView(R.id.iv_see_all)
        val rv_list = holder.getView(R.id.rv_list1) as RecyclerView
        // A new nested adapter is built on every bind, so the reply list and the toggle listener
        // below always refer to the item being bound.
        val mAdapterNew by lazy { PlugCommonListAdapter() }
        // A null list hides both the nested list and the toggle row. An empty list still attaches
        // the adapter, which then shows no rows.
        if (item.commentList == null) {
            rv_list.visibility = View.GONE
            holder.setGone(R.id.ll_all, true)
        } else if (item.commentList.isEmpty()) {
            rv_list.visibility = View.VISIBLE
            rv_list.layoutManager = LinearLayoutManager(context)
            rv_list.adapter = mAdapterNew
            // The cast treats commentList as mutable, and the item's own list is handed to the
            // nested adapter.
            mAdapterNew.setNewInstance(item.commentList as MutableList<LawyerCommentPageVo>)
            mAdapterNew.notifyDataSetChanged()
            holder.setGone(R.id.ll_all, true)
        } else {
            rv_list.visibility = View.VISIBLE
            rv_list.layoutManager = LinearLayoutManager(context)
            rv_list.adapter = mAdapterNew
            val allComments = item.commentList as MutableList<LawyerCommentPageVo>
            // The collapsed view uses a separate one-element list, so toggling never removes
            // entries from commentList itself.
            val firstComment = mutableListOf<LawyerCommentPageVo>()
            firstComment.add(item.commentList[0])
            if (item.commentList.size == 1) {
                holder.setGone(R.id.ll_all, true)
                mAdapterNew.setNewInstance(allComments)
                mAdapterNew.notifyDataSetChanged()
            } else {
                // Collapsed state shows only the first reply; tapping toggles the full list.
                holder.setVisible(R.id.ll_all, true)
                mAdapterNew.setNewInstance(firstComment)
                mAdapterNew.notifyDataSetChanged()
                tv_see_all.text = "查看" + item.commentList.size + "条回复"
                iv_see_all.setImageResource(R.mipmap.iv_content_open)
                // The flag is reset on every bind, so a row that scrolls away and is bound again
                // always returns collapsed.
                item.mStatus =false
                // Each tap flips mStatus. With three replies, the first tap shows all three with
                // the close label, and the second tap goes back to the first reply with the count
                // label showing 3.
                ll_all.setOnClickListener {
                    if ( item.mStatus) {
                        mAdapterNew.setNewInstance(firstComment)
                        mAdapterNew.notifyDataSetChanged()
                        item.mStatus =false
                        tv_see_all.text = "查看" + item.commentList.size + "条回复"
                        iv_see_all.setImageResource(R.mipmap.iv_content_open)
                    } else {
                        mAdapterNew.setNewInstance(allComments)
                        mAdapterNew.notifyDataSetChanged()
                        item.mStatus= true
                        tv_see_all.text = "收起回复"
                        iv_see_all.setImageResource(R.mipmap.iv_content_close)
                    }
                }
            }
        }

        // The user-type badge is hidden on every top-level comment.
        holder.getView<ImageView>(R.id.userType).setVisibility(View.GONE)
    }
}
