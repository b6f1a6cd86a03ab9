/*
 * Offers an invocable step with no parameters and no effect.
 */
package com.cn.lorrovik.demo.main.home.activity

internal class DirectoryDetailViewModelGetVideoNoop {
    // Intentionally does nothing.
    operator fun invoke() {}
}
