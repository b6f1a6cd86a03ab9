/*
 * Checks how MainRepository's calls go out on the wire and how their responses decode, against
 * ApiServerStandIn started before and shut down after each test. A query call decodes its data
 * into PayInfoVo; a JSON string goes out as a POST body with a JSON content type. A file path goes
 * out as a multipart part named file, with the type as a query parameter. runBlocking lets each
 * test call the suspend functions directly.
 */
package com.cn.lorrovik.base.api

import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.cn.lorrovik.demo.main.mine.bean.PayInfoVo
import com.cn.lorrovik.stub.ApiServerStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.File

class MainRepositoryTest {

    private lateinit var server: ApiServerStandIn

    @Before
    fun start() {
        server = ApiServerStandIn().start().pointAppHere()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun queryCallDecodesTheBean() = runBlocking {
        server.answer("luu-api/payment/get", PayInfoVo(7, 1, "a@b.c", "", 2, "Li", ""), msg = "ok")

        val response = MainRepository().getAccountDetailData("7")

        // No code is passed to answer, so this assertion also pins 200 as what the server sends by
        // default.
        assertEquals(200, response.code)
        assertEquals("ok", response.msg)
        assertEquals("a@b.c", response.data.payAccount)
        assertEquals(2, response.data.payType)
        assertEquals("id=7", server.requests("luu-api/payment/get").single().query)
    }

    @Test
    fun jsonStringGoesOutAsJsonBody() = runBlocking {
        // A non-200 code still comes back as a response object instead of an exception, so the
        // test reads the code directly.
        server.answer("luu-api/payment/save", null, code = 10020, msg = "login again")
        val json = """{"payType":1,"payAccount":"a@b.c"}"""

        val response = MainRepository().savePayAccountData(json)

        assertEquals(10020, response.code)
        val sent = server.requests("luu-api/payment/save").single()
        assertEquals("POST", sent.method)
        assertEquals(json, sent.body)
        assertTrue(sent.contentType!!.startsWith("application/json"))
    }

    @Test
    fun filePathGoesOutAsMultipartFilePart() = runBlocking {
        // deleteOnExit removes the temp file when the JVM ends.
        val file = File.createTempFile("cert", ".jpg").apply { writeText("JPEGDATA"); deleteOnExit() }
        server.answer("luu-api/sys/oss/uploadOne/add/watermark", ImgUpBean("https://img.example/1.jpg"))

        val response = MainRepository().uploadSyImgData(file.path, 2)

        assertEquals("https://img.example/1.jpg", response.data.src)
        val sent = server.requests("luu-api/sys/oss/uploadOne/add/watermark").single()
        assertEquals("type=2", sent.query)
        // The part's filename is the temp file's own name, and its bytes follow in the body.
        assertTrue(sent.body.contains("name=\"file\"; filename=\"${file.name}\""))
        assertTrue(sent.body.contains("JPEGDATA"))
    }
}
