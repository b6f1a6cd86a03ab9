/*
 * Binds replies under a comment and turns their taps into navigation or bus events. Tapping the
 * avatar opens a detail screen chosen by userType. Like, click and long-click actions on a reply
 * post an RxBusBean that carries the reply item, so the actual handling happens wherever those
 * codes are subscribed. For commentType 3, the content is replaced by a coloured "reply to" line.
 */
package com.cn.lorrovik.demo.main.learn.adapter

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
import com.cn.lorrovik.demo.main.learn.bean.SocialCommentVo
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.tools.utils.GlideUtil
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.utils.Preference

class ArticleMsgReplyListAdapter : BaseQuickAdapter<SocialCommentVo, BaseViewHolder>(R.layout.goodmsg_fragment_reply_list_item) {

    var identity: String by Preference("identity", "")

    override fun convert(holder: BaseViewHolder, item: SocialCommentVo) {
        GlideUtil.ImageHeadLoad(context, item.userImgUrl, holder.getView(R.id.useransImgUrl))
        val mZan = holder.getView<ImageView>(R.id.im_qa_zan)
        val mPl = holder.getView<LinearLayout>(R.id.ll_pl)
        val userType = holder.getView<ImageView>(R.id.userType)
        holder.getView<ImageView>(R.id.useransImgUrl)
            .setOnClickListener{
                // userType 1 opens LawyerDetailActivity, and any other value opens
                // UserSpaceActivity. Both receive the reply author's id under the "userId" extra.
                if(item.userType == 1){
                    val intent = Intent(
                        context,
                        LawyerDetailActivity()::class.java
                    )
                    val mBundle = Bundle()
                    mBundle.putInt("userId", item.userId)
                    intent.putExtras(mBundle)
                    context.startActivity(intent)
                }else{
                    val intent = Intent(
                        context,
                        UserSpaceActivity()::class.java
                    )
                    val mBundle = Bundle()
                    mBundle.putInt("userId", item.userId)
                    intent.putExtras(mBundle)
                    context.startActivity(intent)
                }
            }
        // The like icon posts code 146 when beUp is false and code 145 when it is true. This
        // adapter never changes beUp itself, so the icon only updates on a later bind with changed
        // data.
        if (!item.beUp) {
            holder.setImageResource(R.id.im_qa_zan, R.mipmap.board_zan_false)
            mZan.setOnClickListener{
                val rxBusBean = RxBusBean(146, 146, item)
                RxBus.getDefault().post(rxBusBean)
            }
        } else {
            holder.setImageResource(R.id.im_qa_zan, R.mipmap.board_zan_true)
            mZan.setOnClickListener{
                val rxBusBean = RxBusBean(145, 145, item)
                RxBus.getDefault().post(rxBusBean)
            }
        }
        holder.setText(R.id.commentUserName, item.userName)
        holder.setText(R.id.companyName, item.commentContent)

        // A tap on ll_pl posts code 148 with the reply.
        mPl.setOnClickListener{
            val rxBusBean2 = RxBusBean(148, 148, item)
            RxBus.getDefault().post(rxBusBean2)
        }
        // A long press posts code 147. Returning true consumes the press, so no tap event follows
        // it.
        mPl.setOnLongClickListener{
            val rxBusBean2 = RxBusBean(147, 147, item)
            RxBus.getDefault().post(rxBusBean2)
            true
        }
        userType.visibility = View.GONE
        // The three tv_reply views are hidden in both branches. The only difference for
        // commentType 3 is that the plain content set earlier is overwritten.
        if (item.commentType == 3) {
            holder.getView<TextView>(R.id.tv_reply).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_reply2).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_reply3).visibility = View.GONE
            // The replace call removes every "回复" in commentDescribe and prepends a single one.
            // For example, "回复X" becomes "回复" in one colour and "X" in another, followed by "："
            // and the content.
            holder.setText(R.id.companyName, Html.fromHtml("<font color='#333333'>回复</font><font color='#999999'>" + item.commentDescribe.replace("回复", "") + "</font>：" + item.commentContent))
        } else {
            holder.getView<TextView>(R.id.tv_reply).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_reply2).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_reply3).visibility = View.GONE
        }
    }
}
