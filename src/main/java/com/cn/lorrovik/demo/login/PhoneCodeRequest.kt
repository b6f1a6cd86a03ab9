/*
 * Suspends on the model's mainRepository to request phone-code data for phone.
 */
package com.cn.lorrovik.demo.login

internal class PhoneCodeRequest(private val model: LoginViewModel, private val phone: String) {
    suspend operator fun invoke() = model.mainRepository.phoneCodeData(phone)
}
