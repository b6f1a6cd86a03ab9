/*
 * Builds a fresh MainRepository on every invoke, with no instance cached.
 */
package com.cn.lorrovik.demo.login

import com.cn.lorrovik.base.api.MainRepository

internal object MainRepositoryFactory {
    operator fun invoke() = MainRepository()
}
