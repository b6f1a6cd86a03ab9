/*
 * An empty view model that CaseManagerActivity binds through attachVMClass.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.lanvibex.kotlin.mvvm.base.BaseViewModel

class CaseManagerViewModel : BaseViewModel()
