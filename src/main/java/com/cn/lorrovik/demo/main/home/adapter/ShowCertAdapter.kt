/*
 * Shows a certificate row: its title, plus the certificate image view only when an image address
 * is present.
 */
package com.cn.lorrovik.demo.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.ImgBean

class ShowCertAdapter: BaseQuickAdapter<ImgBean, BaseViewHolder>(R.layout.item_show_cert) {

    override fun convert(holder: BaseViewHolder, item: ImgBean) {
        // A null or blank certImg hides the image view. The image itself is not loaded here.
        if(item.certImg==null || item.certImg.isBlank()){
            holder.setGone(R.id.iv_cert_img,true)
        }else{
            holder.setGone(R.id.iv_cert_img,false)
        }
        holder.setText(R.id.tv_cert_name,item.titleDesc)

    }
}
