/*
 * Adds nothing to BaseViewModel; all its behaviour comes from the base class.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.lanvibex.kotlin.mvvm.base.BaseViewModel

class ComplainViewModel : BaseViewModel()
