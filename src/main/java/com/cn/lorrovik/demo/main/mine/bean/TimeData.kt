package com.cn.lorrovik.demo.main.mine.bean

import android.os.CountDownTimer

/**
 * 计时器数据.
 */
data class TimeData(val timer:CountDownTimer,val id:Long)
