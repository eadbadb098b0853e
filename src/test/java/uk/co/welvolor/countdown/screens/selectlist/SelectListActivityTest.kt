/*
 * Drives the list manager activity against the app's word-list store, reached through the Koin
 * graph of a WordToolsHost. The store is emptied and seeded with one list; each action is then
 * taken on that list's row, and its effect is read back from the DAO. Polling through eventually
 * lets background writes and the RecyclerView catch up before each check.
 */
package uk.co.welvolor.countdown.screens.selectlist

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.wordlist.store.WordDao
import app.wordlist.store.WordListItem
import app.wordlist.store.WordsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.welvolor.countdown.R
import uk.co.welvolor.view.FragmentContainerActivity
import wordtools.WordToolsHost

/** The older word-list manager started by its intent: a stored list checked, opened, renamed and deleted through its row. */
@RunWith(RobolectricTestRunner::class)
class SelectListActivityTest {
    /**
     * Koin keeps one global context, and startKoin fails while one is running, so it is stopped
     * after each test.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aListIsCheckedOpenedRenamedAndDeleted() {
        val host = WordToolsHost()
        val dao = host.koin.get<WordDao>()
        // The word-list database is shared by the tests of one JVM: lists stored by others would push this row off the screen.
        Thread { runBlocking { dao.observeListsFlow().first() }.forEach { dao.deleteList(it.id) } }.run { start(); join() }
        runBlocking { host.koin.get<WordsRepository>().insertGroup(WordListItem("select-list-1", "Old name", "Kept words", 0L, false, 0L)) }
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SelectListActivity::class.java, Intent(app, SelectListActivity::class.java)).setup().get()
        val rows = activity.requireViewById<RecyclerView>(R.id.recycler_view)
        // Only rows laid out as RecyclerView children are searched, so a row off the screen reads
        // as missing; titles must match exactly.
        fun row(title: String): View? = (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.requireViewById<TextView>(R.id.list_title).text.toString() == title }
        // The seeded list is looked up under both names so it is found before and after the
        // rename, then filtered to its id so another list with either name is ignored; an empty
        // result means it was deleted.
        fun stored() = runBlocking { dao.getListsByName("Old name") + dao.getListsByName("New name") }.filter { it.id == "select-list-1" }

        // The rows may not be bound when setup returns, so they are re-read until one titled "Old
        // name" appears.
        val oldRow = host.eventually({ row("Old name") }) { it != null }!!
        oldRow.requireViewById<View>(R.id.list_checked).performClick()
        // The checkbox's write lands later, so the stored list is re-read until isFavourite is
        // set.
        assertTrue(host.eventually({ stored().single() }) { it.isFavourite }.isFavourite)

        oldRow.requireViewById<View>(R.id.list_open).performClick()
        // Robolectric records started activities instead of launching them, so the recorded
        // intent's component is checked.
        assertEquals(FragmentContainerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        oldRow.requireViewById<View>(R.id.list_edit).performClick()
        val edit = ShadowDialog.getLatestDialog() as AlertDialog
        edit.findViewById<EditText>(R.id.et_title)!!.setText("New name")
        // Only the name changes: the description "Kept words" must survive, as the assertion below
        // checks.
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the work the dialog's button posted before the rows are polled.
        shadowOf(Looper.getMainLooper()).idle()
        val newRow = host.eventually({ row("New name") }) { it != null }!!
        assertEquals(listOf("New name" to "Kept words"), stored().map { it.name to it.description })

        newRow.requireViewById<View>(R.id.list_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Both the store and the screen must lose the list; eventually hands back the last value
        // it read, which is compared with the empty list or null.
        assertEquals(emptyList<WordListItem>(), host.eventually({ stored() }) { it.isEmpty() })
        assertEquals(null, host.eventually({ row("New name") }) { it == null })
    }
}
