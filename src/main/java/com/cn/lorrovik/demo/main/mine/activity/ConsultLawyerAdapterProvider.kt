/*
 * Private zero-argument function object returning a new ConsultLawyerAdapter on every invoke call.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.demo.main.mine.adapter.ConsultLawyerAdapter

private object ConsultLawyerAdapterProvider : Function0<ConsultLawyerAdapter> {
    override fun invoke(): ConsultLawyerAdapter {
        return ConsultLawyerAdapter()
    }
}
