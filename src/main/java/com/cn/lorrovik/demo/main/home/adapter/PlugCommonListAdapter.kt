/*
 * Binds one reply row inside the nested list of PlugCommonAdapter. The only action handled here is
 * opening a profile screen. A tap on the like icon or on the row, and a long press on the row,
 * each post an RxBusBean carrying the reply to the default RxBus, and subscribers act on the
 * numeric code. Replies of commentType 3 have their text rewritten as coloured HTML.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.home.bean.LawyerCommentPageVo
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.tools.utils.GlideUtil
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean

class PlugCommonListAdapter :
    BaseQuickAdapter<LawyerCommentPageVo, BaseViewHolder>(R.layout.goodmsg_fragment_reply_list_item) {
    override fun convert(holder: BaseViewHolder, item: LawyerCommentPageVo) {
        GlideUtil.ImageHeadLoad(context, item.userImg, holder.getView<ImageView>(R.id.useransImgUrl))
        val imaZan: ImageView = holder.getView(R.id.im_qa_zan)
        val ll_pl = holder.getView<LinearLayout>(R.id.ll_pl)
        val userType: ImageView = holder.getView<ImageView>(R.id.userType)


        // A userType of 1 opens LawyerDetailActivity, and any other value opens UserSpaceActivity.
        // Both screens receive the reply's userId under the "userId" key.
        holder.getView<ImageView>(R.id.useransImgUrl).setOnClickListener {
            if (item.userType == 1) {
                val mIntent = Intent(context, LawyerDetailActivity()::class.java)
                val bundle = Bundle()
                bundle.putInt("userId", item.userId)
                mIntent.putExtras(bundle)
                context.startActivity(mIntent)
            } else {
                val mIntent = Intent(context, UserSpaceActivity()::class.java)
                val bundle = Bundle()
                bundle.putInt("userId", item.userId)
                mIntent.putExtras(bundle)
                context.startActivity(mIntent)
            }
        }

        // The icon and the posted code depend on beUp at bind time: a reply not yet liked posts
        // 146, and a liked one posts 145. The icon changes only when the list binds again after
        // beUp is updated.
        if (!item.beUp) {
            holder.setImageResource(R.id.im_qa_zan, R.mipmap.board_zan_false)
            imaZan.setOnClickListener {
                RxBus.getDefault().post(
                    RxBusBean(
                        146,
                        146,
                        item
                    )
                )
            }
        } else {
            holder.setImageResource(R.id.im_qa_zan, R.mipmap.board_zan_true)
            imaZan.setOnClickListener {
                RxBus.getDefault().post(
                    RxBusBean(
                        145,
                        145,
                        item
                    )
                )
            }
        }
        holder.setText(R.id.commentUserName, item.userName)
        holder.setText(R.id.companyName, item.commentContent)


        ll_pl.setOnClickListener {
            RxBus.getDefault().post(
                RxBusBean(
                    148,
                    148,
                    item
                )
            )
        }
        // Returning true consumes the long press, so the click listener above does not also fire
        // and post 148.
        ll_pl.setOnLongClickListener {
            RxBus.getDefault().post(
                RxBusBean(
                    147,
                    147,
                    item
                )
            )
            true
        }

        userType.visibility = View.GONE
        // For type 3, the content text set earlier is replaced. The prefix word is shown in dark,
        // then the describe text in grey with every occurrence of that word removed, then a colon
        // and the content.
        if (item.commentType == 3) {
            holder.getView<TextView>(R.id.tv_reply).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_reply2).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_reply3).visibility = View.GONE
            holder.setText(
                R.id.companyName,
                Html.fromHtml(
                    "<font color='#333333'>回复</font><font color='#999999'>" +
                            item.commentDescribe.replace(
                                "回复",
                                ""
                            ) + "</font>：" + item.commentContent
                )
            )
        } else {
            // Both branches hide the three extra reply views, so they never show in this adapter.
            holder.getView<TextView>(R.id.tv_reply).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_reply2).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_reply3).visibility = View.GONE
        }
    }
}
