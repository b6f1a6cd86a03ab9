/*
 * Converts between JSON text and objects with Gson, and reads JSON text from an app asset. getJson
 * can feed asset content into the string-based parsers, and jsonToMap takes its HashMap<String,
 * Any> target type from JsonToMapType.
 */
package com.cn.lorrovik.tools.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object GsonUtil {

    fun getJson(context: Context, fileName: String?): String? {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            // A null fileName throws NullPointerException, which the IOException catch below does
            // not handle.
            val bf = BufferedReader(InputStreamReader(
                    assetManager.open(fileName!!)))
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                // Lines are joined with no separator because readLine strips line endings. On an
                // IOException, such as a missing asset, the text read so far is returned, possibly
                // empty.
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }


    /**
     *
     * 把json转化为实体类
     *
     * @param jsonData json数据
     * @param cls json数据要转化为实体类
     */
    fun <T> gsonToJsonClass(jsonData: String?, cls: Class<T>?): T {
        // serializeNulls only changes how JSON is written, so this parse behaves like one done
        // with a default Gson.
        val gsonBuilder: Gson = GsonBuilder().serializeNulls().create()
        return gsonBuilder.fromJson(jsonData, cls)
    }

    /**
     * json字符串转换为HashMap
     */
    fun jsonToMap(jsonStr: String?): HashMap<String, Any>? {
        // The TypeToken subclass keeps the generic map type at runtime, and Gson reads JSON
        // numbers under Any as Double.
        return Gson().fromJson(jsonStr, JsonToMapType().type)
    }


    fun mapToJsonStr(maps: Map<String, String>): String? {
        return Gson().toJson(maps)
    }


    fun mapToJsonStrObj(maps: Map<*, *>): String {
        return Gson().toJson(maps)
    }
}
