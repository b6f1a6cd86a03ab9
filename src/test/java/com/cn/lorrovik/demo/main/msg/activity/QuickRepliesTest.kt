/*
 * Exercises the quick-reply screens through the list's top-right toggle and the adapter's
 * draggable module, with every server call answered in advance and checked afterwards by path. The
 * first test is one continuous sequence: the order the drag leaves behind decides which row is
 * deleted and which is edited, so reordering its steps changes the expected ids. The editor is
 * built from the intent the list recorded, which is how a row's id and text reach it.
 */
package com.cn.lorrovik.demo.main.msg.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.msg.adapter.CommonPhrasesListAdapter
import com.cn.lorrovik.demo.main.msg.bean.CommonWordsListBean
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** 常用语 as the chat's quick-reply popup opens them: the list sorted by dragging and deleted, one edited, one added. */
@RunWith(RobolectricTestRunner::class)
class QuickRepliesTest : ScreenTest() {

    @Test
    fun repliesAreSortedDeletedAndEdited() {
        login()
        // The third argument marks row 0 as a system entry that refuses sorting, while ids 2 and 3
        // can be swapped.
        answer("common/language/getList", listOf(CommonWordsListBean(1, "系统问候", 1, false),
            CommonWordsListBean(2, "请发合同", 0, false), CommonWordsListBean(3, "稍等", 0, false)))
        answer("common/language/exchangeSort", null)
        answer("common/language/deleteCommonLanguage", null)
        answer("common/language/saveCommonLanguage", null)
        val list = Robolectric.buildActivity(CommonPhrasesListActivity::class.java, Intent()).setup().get()
        val rv = list.binding.rvList
        waitFor { rows(rv) == 3 }

        // sort mode, then a drag of row 1 onto row 2 and of the system row
        list.binding.relativeTopRight.performClick()
        // While sort mode is on, the top-right label reads 确定; a second click on the same area
        // leaves sort mode.
        assertEquals("确定", list.binding.tvTopRight.text.toString())
        tapRow(rv, 0)
        dragOnto(rv, 1, 2)
        waitFor { sent("common/language/exchangeSort").isNotEmpty() }
        val sort = sent("common/language/exchangeSort").single().body
        // Dragging row 1 (id 2) onto row 2 (id 3) reports the moved row as selectId and the row it
        // landed on as targetId; passing sort as the message shows the whole body on failure.
        assertTrue(sort, sort.contains("\"selectId\":2") && sort.contains("\"targetId\":3"))
        // The system row is started and ended without a move, and ending it shows a toast instead
        // of sending another exchangeSort.
        val drag = (rv.adapter as CommonPhrasesListAdapter).draggableModule
        drag.onItemDragStart(rv.findViewHolderForAdapterPosition(0)!!)
        drag.onItemDragEnd(rv.findViewHolderForAdapterPosition(0)!!)
        assertEquals("系统配置不支持排序", lastToast())
        // Leaves sort mode so the delete and edit buttons behave normally.
        list.binding.relativeTopRight.performClick()

        // After the drag the order is 系统问候, 稍等, 请发合同, so row 1 now holds id 3.
        tapRow(rv, 1)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.im_del).performClick()
        // Nothing is deleted until the confirmation dialog's positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { rows(rv) == 2 }
        // The id travels in the query string, not in a JSON body.
        assertEquals("id=3", sent("common/language/deleteCommonLanguage").single().query)

        // With id 3 gone, row 1 is 请发合同 (id 2), which the edit button opens.
        tapRow(rv, 1)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_up1).performClick()
        val edit = shadowOf(list).nextStartedActivity
        assertEquals(CommonPhrasesAddActivity::class.java.name, edit.component?.className)
        // The editor comes prefilled from the extras the list put into the intent.
        val editor = Robolectric.buildActivity(CommonPhrasesAddActivity::class.java, edit).setup().get()
        assertEquals("请发合同", editor.binding.etTitle.text.toString())
        editor.binding.etTitle.setText("请发合同扫描件")
        editor.binding.tvTopRight.performClick()
        // Saving finishes the editor, so waiting for isFinishing also waits for the request.
        waitFor { editor.isFinishing }
        val saved = JsonParser.parseString(sent("common/language/saveCommonLanguage").single().body).asJsonObject
        // An edit sends the row's id along with the new name; the add case below sends no id.
        assertEquals(2, saved["id"].asInt)
        assertEquals("请发合同扫描件", saved["name"].asString)
    }

    @Test
    fun aSecondDragSendsTheRowsItMoves() {
        login()
        answer("common/language/getList", listOf(CommonWordsListBean(1, "系统问候", 1, false),
            CommonWordsListBean(2, "请发合同", 0, false), CommonWordsListBean(3, "稍等", 0, false)))
        answer("common/language/exchangeSort", null)
        val list = Robolectric.buildActivity(CommonPhrasesListActivity::class.java, Intent()).setup().get()
        val rv = list.binding.rvList
        waitFor { rows(rv) == 3 }
        list.binding.relativeTopRight.performClick()
        tapRow(rv, 0)
        dragOnto(rv, 1, 2)
        waitFor { sent("common/language/exchangeSort").isNotEmpty() }

        // 请发合同 now stands last and is dragged back up onto 稍等
        dragOnto(rv, 2, 1)
        // Every drop sends its own exchangeSort, so the count reaches 2.
        waitFor { sent("common/language/exchangeSort").size == 2 }
        val sort = sent("common/language/exchangeSort").last().body
        // Moving 请发合同 from row 2 onto 稍等 at row 1 still sends selectId 2 and targetId 3: the ids
        // come from the rows involved, not from their positions.
        assertTrue(sort, sort.contains("\"selectId\":2") && sort.contains("\"targetId\":3"))
    }

    @Test
    fun aNewReplyMustNotBeEmpty() {
        login()
        answer("common/language/saveCommonLanguage", null)
        // what the chat's quick-reply popup opens with 添加
        val add = Robolectric.buildActivity(CommonPhrasesAddActivity::class.java, Intent().putExtras(Bundle())).setup().get()
        // With nothing typed, saving stops at the toast and sends no request.
        add.binding.tvTopRight.performClick()
        assertEquals("常用语不可为空...", lastToast())
        assertTrue(sent("common/language/saveCommonLanguage").isEmpty())

        add.binding.etTitle.setText("  您好  ")
        add.binding.tvTopRight.performClick()
        waitFor { add.isFinishing }
        // Surrounding spaces are trimmed, and without an id the body holds only name.
        assertEquals("{\"name\":\"您好\"}", sent("common/language/saveCommonLanguage").single().body)
    }

    /** Drags row [from] onto row [to] in sort mode. */
    private fun dragOnto(rv: RecyclerView, from: Int, to: Int) {
        val drag = (rv.adapter as CommonPhrasesListAdapter).draggableModule
        drag.onItemDragStart(rv.findViewHolderForAdapterPosition(from)!!)
        // The move swaps the two rows in the adapter's data, so afterwards the dragged row sits at
        // position to.
        drag.onItemDragMoving(rv.findViewHolderForAdapterPosition(from)!!, rv.findViewHolderForAdapterPosition(to)!!)
        tapRow(rv, to)
        // The drag is ended on the holder now at the target position, where the moved row sits.
        drag.onItemDragEnd(rv.findViewHolderForAdapterPosition(to)!!)
    }
}
