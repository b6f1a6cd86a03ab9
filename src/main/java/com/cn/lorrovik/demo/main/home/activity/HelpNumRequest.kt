/*
 * Fetches help-number data through the view model's repository and returns the repository's result
 * as is.
 */
package com.cn.lorrovik.demo.main.home.activity

suspend fun HelpNumRequest(model: AskDetailViewModel) = model.mainRepository.helpNumData()
