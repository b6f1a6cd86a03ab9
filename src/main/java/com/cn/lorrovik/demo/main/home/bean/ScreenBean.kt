/*
 * Mutable named entry whose isSign flag starts false unless given.
 */
package com.cn.lorrovik.demo.main.home.bean

data class ScreenBean(
    var isSign: Boolean = false,
    var name: String
)
