package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository

/**ViewModel多接口仓库*/
private val mainRepository: () -> MainRepository = {
    MainRepository()
}
