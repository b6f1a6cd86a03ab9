// Stands in for the app's API server (the luu-api host of MainRetrofit): a loopback HTTP server on okhttp3 mockwebserver.
package com.cn.lorrovik.stub

import com.cn.lorrovik.base.api.MainRetrofit
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

/**
 * Answers each path ("luu-api/…") with the {code, msg, data} that the run or test put there,
 * records every request the app sends, and answers a path nobody filled with HTTP 404 and code 404.
 *
 * Tests: `val server = ApiServerStandIn().start().pointAppHere()`, `server.answer(path, data)`,
 * then `server.requests(path)`; `shutdown()` at the end.
 * Runs: `main([port [answers.json]])` starts it, sets the system property MainRetrofit reads
 * (lorrovik.api.baseUrl) and prints the base URL; answers.json maps paths to {code, msg, data}.
 */
class ApiServerStandIn {

    /** One request as the app sent it; path has no leading "/", query is the raw query string. */
    data class SentRequest(
        val method: String,
        val path: String,
        val query: String?,
        val contentType: String?,
        val body: String
    )

    private val gson = GsonBuilder().serializeNulls().create()
    private val answers = ConcurrentHashMap<String, String>()
    private val sent = CopyOnWriteArrayList<SentRequest>()
    private val server = MockWebServer()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl
                val path = url?.encodedPath?.trimStart('/') ?: ""
                sent.add(
                    SentRequest(
                        request.method ?: "", path, url?.query,
                        request.getHeader("Content-Type"), request.body.readUtf8()
                    )
                )
                val body = answers[path]
                    ?: return json(404, envelope(404, "no answer put for $path", null))
                return json(200, body)
            }
        }
    }

    fun start(port: Int = 0): ApiServerStandIn {
        server.start(InetAddress.getLoopbackAddress(), port)
        return this
    }

    /** The base URL to give MainRetrofit, ending in "/". */
    val baseUrl: String
        get() = server.url("/").toString()

    /** Points MainRetrofit (and so MainRepository) at this server. */
    fun pointAppHere(): ApiServerStandIn {
        System.setProperty(MainRetrofit.BASE_URL_PROPERTY, baseUrl)
        return this
    }

    /** From now on [path] answers {code, msg, data}; data is written with Gson. */
    fun answer(path: String, data: Any?, code: Int = 200, msg: String = "success"): ApiServerStandIn {
        answers[path.trimStart('/')] = envelope(code, msg, gson.toJsonTree(data))
        return this
    }

    /** Puts every answer of a JSON file: {"luu-api/…": {"code": 200, "msg": "…", "data": …}, …}. */
    fun answerAll(file: File): ApiServerStandIn {
        JsonParser.parseString(file.readText()).asJsonObject.entrySet().forEach { (path, value) ->
            val o = value.asJsonObject
            answers[path.trimStart('/')] = envelope(
                o.get("code")?.asInt ?: 200, o.get("msg")?.asString ?: "success", o.get("data")
            )
        }
        return this
    }

    /** Every request sent so far, in order. */
    fun requests(): List<SentRequest> = sent.toList()

    /** The requests sent to [path], in order. */
    fun requests(path: String): List<SentRequest> = sent.filter { it.path == path.trimStart('/') }

    fun shutdown() {
        if (System.getProperty(MainRetrofit.BASE_URL_PROPERTY) == baseUrl) {
            System.clearProperty(MainRetrofit.BASE_URL_PROPERTY)
        }
        server.shutdown()
    }

    private fun envelope(code: Int, msg: String, data: JsonElement?): String {
        val o = JsonObject()
        o.addProperty("code", code)
        o.addProperty("msg", msg)
        o.add("data", data)
        return gson.toJson(o)
    }

    private fun json(status: Int, body: String): MockResponse =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body)

    companion object {
        /** args: [port (0 = any free port)] [answers.json]; runs until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ApiServerStandIn()
            args.getOrNull(1)?.let { server.answerAll(File(it)) }
            server.start(args.getOrNull(0)?.toInt() ?: 0).pointAppHere()
            println("ApiServerStandIn at ${server.baseUrl} (-D${MainRetrofit.BASE_URL_PROPERTY}=${server.baseUrl})")
            CountDownLatch(1).await()
        }
    }
}
