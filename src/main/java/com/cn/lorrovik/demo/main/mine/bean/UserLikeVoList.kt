package com.cn.lorrovik.demo.main.mine.bean

/**
 * 收藏律师.
 */
data class UserLikeVoList(val list: List<UserLikeVo>,val total:Int)
