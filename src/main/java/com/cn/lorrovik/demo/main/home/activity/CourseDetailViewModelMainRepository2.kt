/*
 * Singleton factory whose invoke constructs a new MainRepository each time, so separate calls get
 * separate instances.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository

private object CourseDetailViewModelMainRepository2: Function0<MainRepository> {
    override operator fun invoke(): MainRepository {
        return MainRepository()
    }
}
