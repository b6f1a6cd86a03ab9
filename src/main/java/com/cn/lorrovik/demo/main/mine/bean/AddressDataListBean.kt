/*
 * Holds an ArrayList of AreaCode entries as one mutable data class value.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class AddressDataListBean(var areaCodeList : ArrayList<AreaCode>)
