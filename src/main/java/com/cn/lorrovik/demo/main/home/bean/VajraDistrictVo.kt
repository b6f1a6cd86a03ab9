package com.cn.lorrovik.demo.main.home.bean

//金刚区
data class VajraDistrictVo(
    var name :String,
    var img :String,
    var url :String,
    var id :String,
)
