/*
 * Exercises the search-history DAO on a Robolectric database. A duplicate keyword is rejected,
 * queryAll lists the newest first, and update moves an existing keyword to the top. Closing the
 * database after each test keeps an open helper from carrying over.
 */
package com.cn.lorrovik.base.database

import com.cn.lorrovik.base.database.dao.DaoSearchHistory
import com.lanvibex.kotlin.mvvm.config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DaoSearchHistoryTest {

    @After
    fun close() = DatabaseHelper.closeDatabase()

    /** The search screen's history: one row per keyword, newest search first, a repeat moves it up. */
    @Test
    fun historyKeepsOneRowPerKeywordNewestFirst() {
        // AppConfig is initialised before the DAO is created.
        AppConfig.init(RuntimeEnvironment.getApplication())
        val dao = DaoSearchHistory()
        dao.deleteAll()
        assertTrue(dao.addData("离婚"))
        assertFalse(dao.addData("离婚"))
        // The 1.1 s pauses make the rows' times differ by more than a second, so the order does
        // not hinge on sub-second precision.
        Thread.sleep(1100)
        assertTrue(dao.addData("劳动仲裁"))
        assertEquals(listOf("劳动仲裁", "离婚"), dao.queryAll().map { it.keyWord })

        Thread.sleep(1100)
        assertTrue(dao.queryisExist("离婚"))
        dao.update("离婚")
        assertEquals(listOf("离婚", "劳动仲裁"), dao.queryAll().map { it.keyWord })
    }
}
