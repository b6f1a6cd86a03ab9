/*
 * Sends a response to one of several caller-supplied suspend blocks according to its code. Each
 * block runs inside a new coroutineScope, so coroutines it launches finish before the dispatcher
 * returns. Every dispatcher checks in the same order: the success code, then the two re-login
 * codes, then a permission check that falls back to errorBlock when permissionBlock is null. The
 * receiver-style overloads pass the response into each block and then delegate to the plain
 * functions.
 */
package com.cn.lorrovik.base.ext

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * dp转px
 */
fun dp2px(dpValue: Float): Int {
    // Uses the system display density rather than an activity's. For example, 10dp at density 2.75
    // gives 27.5 + 0.5 = 28, which toInt truncates to 28px, so positive values round half up.
    val scale = Resources.getSystem().displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

suspend fun executeListResponse(
    response: BaseListResponse<out Any>,
    successBlock: suspend CoroutineScope.() -> Unit,
    notLoginBlock: suspend CoroutineScope.() -> Unit,
    permissionBlock: (suspend CoroutineScope.() -> Unit)? = null,
    errorBlock: suspend CoroutineScope.() -> Unit
) {
    coroutineScope {
        when (response.code) {
            ResponseCode.SUCCESS -> { //请求成功
                successBlock.invoke(this)
            }
            ResponseCode.HTTP_AGAIN_LOGIN_1, ResponseCode.HTTP_AGAIN_LOGIN_3 -> {//未登录,Token过期
                notLoginBlock.invoke(this)
            }
            else -> {
                // Only codes other than success and the two re-login codes reach this branch; when
                // permissionBlock is null, permission failures land in errorBlock like any other
                // error.
                if (ResponseCode.isVipRequiredError(response.code)) { //会员无权限
                    if (permissionBlock != null) {
                        permissionBlock.invoke(this)
                    } else {
                        errorBlock.invoke(this)
                    }
                } else { //请求失败
                    errorBlock.invoke(this)
                }
            }
        }
    }
}

suspend fun executeResponse(
    response: BaseResponse<out Any>,
    successBlock: suspend CoroutineScope.() -> Unit,
    notLoginBlock: suspend CoroutineScope.() -> Unit,
    permissionBlock: (suspend CoroutineScope.() -> Unit)? = null,
    errorBlock: suspend CoroutineScope.() -> Unit
) {
    coroutineScope {
        when (response.code) {
            // Unlike executeListResponse, code 10036 also counts as success here.
            ResponseCode.SUCCESS, 10036 -> { //请求成功
                successBlock.invoke(this)
            }
            ResponseCode.HTTP_AGAIN_LOGIN_1, ResponseCode.HTTP_AGAIN_LOGIN_3 -> {//未登录,Token过期
                notLoginBlock.invoke(this)
            }
            else -> {
                if (ResponseCode.isVipRequiredError(response.code)) { //会员无权限
                    if (permissionBlock != null) {
                        permissionBlock.invoke(this)
                    } else {
                        errorBlock.invoke(this)
                    }
                } else { //请求失败
                    errorBlock.invoke(this)
                }
            }
        }
    }
}

suspend fun executeResponse1(
    pms: String,
    response: BaseResponse<out Any>,
    successBlock: suspend CoroutineScope.() -> Unit,
    notLoginBlock: suspend CoroutineScope.() -> Unit,
    permissionBlock: (suspend CoroutineScope.() -> Unit)? = null,
    errorBlock: suspend CoroutineScope.() -> Unit
) {
    coroutineScope {
        when (response.code) {
            ResponseCode.SUCCESS -> { //请求成功
                // Only this branch stores pms before successBlock runs; a 10036 response reaches
                // successBlock with whatever pms it already held.
                response.pms = pms
                successBlock.invoke(this)
            }
            10036 -> { //请求成功
                successBlock.invoke(this)
            }
            ResponseCode.HTTP_AGAIN_LOGIN_1, ResponseCode.HTTP_AGAIN_LOGIN_3 -> {//未登录,Token过期
                notLoginBlock.invoke(this)
            }
            else -> {
                if (ResponseCode.isVipRequiredError(response.code)) { //会员无权限
                    if (permissionBlock != null) {
                        permissionBlock.invoke(this)
                    } else {
                        errorBlock.invoke(this)
                    }
                } else { //请求失败
                    errorBlock.invoke(this)
                }
            }
        }
    }
}


/**
 * 写在响应上的形式：response.executeResponse({ 成功 }, { 重新登录 }) { 失败 }
 * 分支与上面的 executeResponse 相同，各代码块可以用 it 取到响应本身
 */
suspend fun <T : BaseResponse<out Any>> T.executeResponse(
    successBlock: suspend CoroutineScope.(T) -> Unit,
    notLoginBlock: suspend CoroutineScope.(T) -> Unit,
    permissionBlock: (suspend CoroutineScope.(T) -> Unit)? = null,
    errorBlock: suspend CoroutineScope.(T) -> Unit
) {
    val response = this
    // Calls the top-level dispatcher by its full name, and each wrapper lambda hands the current
    // scope and the captured response to the caller's block. A missing permission block stays
    // null, so permission errors still fall back to errorBlock.
    com.cn.lorrovik.base.ext.executeResponse(response, { successBlock(this, response) }, { notLoginBlock(this, response) },
        if (permissionBlock == null) null else ({ permissionBlock(this, response) }), { errorBlock(this, response) })
}

/**
 * 列表响应写在响应上的形式，分支与上面的 executeListResponse 相同
 */
suspend fun <T : BaseListResponse<out Any>> T.executeListResponse(
    successBlock: suspend CoroutineScope.(T) -> Unit,
    notLoginBlock: suspend CoroutineScope.(T) -> Unit,
    permissionBlock: (suspend CoroutineScope.(T) -> Unit)? = null,
    errorBlock: suspend CoroutineScope.(T) -> Unit
) {
    val response = this
    // Works the same way as the single-object overload, delegating to the top-level list
    // dispatcher by its full name.
    com.cn.lorrovik.base.ext.executeListResponse(response, { successBlock(this, response) }, { notLoginBlock(this, response) },
        if (permissionBlock == null) null else ({ permissionBlock(this, response) }), { errorBlock(this, response) })
}

/**
 * If no installed app handles the parsed URI, startActivity throws ActivityNotFoundException,
 * which is not caught here.
 */
fun Context.openBrowser(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
