/*
 * Empty view model class for the web text screen, with no added state.
 */
package com.cn.lorrovik.ui.web

import com.lanvibex.kotlin.mvvm.base.BaseViewModel

class TextWebViewModel: BaseViewModel() {
}
