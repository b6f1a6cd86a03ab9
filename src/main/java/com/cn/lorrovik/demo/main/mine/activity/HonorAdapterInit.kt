/*
 * Acts as a no-argument factory that builds a new CertAdapter on every call.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.demo.main.mine.adapter.CertAdapter

internal object HonorAdapterInit : Function0<CertAdapter> {
        override fun invoke(): CertAdapter {
            return CertAdapter()
        }
    }
