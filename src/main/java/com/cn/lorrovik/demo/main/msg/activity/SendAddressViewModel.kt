/*
 * Empty view model; it exists so SendAddressActivity can return its class from attachVMClass.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.lanvibex.kotlin.mvvm.base.BaseViewModel

class SendAddressViewModel : BaseViewModel() {
}
