/*
 * Adds no state or logic beyond what BaseViewModel provides.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.lanvibex.kotlin.mvvm.base.BaseViewModel

class ShowImageViewModel : BaseViewModel() {
}
