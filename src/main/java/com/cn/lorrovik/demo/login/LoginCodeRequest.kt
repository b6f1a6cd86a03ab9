/*
 * Suspends on the model's mainRepository to request login-code data for code.
 */
package com.cn.lorrovik.demo.login

internal class LoginCodeRequest(private val model: LoginViewModel, private val code: String) {
    suspend operator fun invoke() = model.mainRepository.loginCodeData(code)
}
