/*
 * An empty view model that OfficeActivity attaches; it holds no state.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.lanvibex.kotlin.mvvm.base.BaseViewModel

class OfficeViewModel: BaseViewModel() {
}
