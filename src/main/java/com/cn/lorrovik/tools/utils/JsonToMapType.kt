package com.cn.lorrovik.tools.utils

import com.google.gson.reflect.TypeToken

/**
 * Json转化map
 */
class JsonToMapType : TypeToken<HashMap<String, Any>>() {
}
