/*
 * Returns a new DefaultHeadAdapter on each call, and is usable only within this file.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.demo.main.mine.adapter.DefaultHeadAdapter

private object DefaultHeadAdapterFactory : () -> DefaultHeadAdapter {
    override fun invoke(): DefaultHeadAdapter {
        return DefaultHeadAdapter();
    }

}
