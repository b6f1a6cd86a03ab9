/*
 * Builds a new MainRepository on every invocation; no instance is cached or shared.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository

class ApplicationAdviserListViewModelMainRepository2 {

    operator fun invoke() = MainRepository()
}
