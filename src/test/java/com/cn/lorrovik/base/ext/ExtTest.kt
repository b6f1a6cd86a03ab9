/*
 * Checks that executeResponse routes a BaseResponse by its code. Code 200 goes to the data block,
 * 10020 and 10021 to the login block, and 50002 to the vip block when one is given. Every other
 * code goes to the error block.
 */
package com.cn.lorrovik.base.ext

import android.os.Looper
import com.cn.lorrovik.base.response.BaseResponse
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExtTest {

    /** A ViewModel request as the app writes it; returns where the response went. */
    private fun route(code: Int, withVipBlock: Boolean = false): String {
        val vm = object : BaseViewModel() {}
        var data = ""
        vm.launch {
            val response = BaseResponse<Any>(code, "msg $code", "", "")
            if (withVipBlock) {
                // The top-level form takes a fourth block for the vip code; the extension form
                // below has only three.
                executeResponse(response, { data = "data" }, { vm.againLoginMsg.value = response.msg },
                    { data = "vip" }) { vm.errorMsg.value = response.msg }
            } else {
                response.executeResponse({ data = "data" }, { vm.againLoginMsg.value = it.msg }) {
                    vm.errorMsg.value = it.msg
                }
            }
        }
        // Idling runs whatever launch posted to the main looper, so the LiveData values are set
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        // data comes first, then a login message, then the error message, so each route yields a
        // distinct string, such as "login: msg 10020".
        return data.ifEmpty { vm.againLoginMsg.value?.let { "login: $it" } ?: "error: ${vm.errorMsg.value}" }
    }

    @Test
    fun responseCodesRouteToTheirBlocks() {
        assertEquals("data", route(200))
        assertEquals("login: msg 10020", route(10020))
        assertEquals("login: msg 10021", route(10021))
        assertEquals("vip", route(50002, withVipBlock = true))
        assertEquals("error: msg 50001", route(50001))
        assertEquals("error: msg 500", route(500))
    }
}
