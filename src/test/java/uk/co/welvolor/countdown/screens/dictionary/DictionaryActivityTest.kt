/*
 * Drives DictionaryActivity through its views: a search for STARE, then saving its matches under a
 * list name through the save dialog, then a search for a lower-case word. Results appear
 * asynchronously, so each is read through host.eventually. The saved list is read back through the
 * WordDao from host's Koin.
 */
package uk.co.welvolor.countdown.screens.dictionary

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.wordlist.store.WordDao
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
import wordtools.WordToolsHost

/** The older dictionary started by its intent: a typed word searched shows its anagrams and stems, and its words saved as a list; a lower-case word is found. */
@RunWith(RobolectricTestRunner::class)
class DictionaryActivityTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun searchShowsMatchesAndSavesThemAsAList() {
        val host = WordToolsHost()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(DictionaryActivity::class.java, Intent(app, DictionaryActivity::class.java)).setup().get()

        activity.requireViewById<EditText>(R.id.dictionary_input).setText("STARE")
        activity.requireViewById<TextView>(R.id.dictionary_search).performClick()
        // Waits on TEARS, then checks ASTER as well, since both are anagrams of STARE.
        val matches = host.eventually({ activity.requireViewById<TextView>(R.id.dictionary_matches).text.toString() }) { "TEARS" in it }
        assertTrue(matches, "ASTER" in matches && "TEARS" in matches)
        assertEquals("STARE is a word", activity.requireViewById<TextView>(R.id.dictionary_found).text.toString())
        // STARE and a D: DATERS/TREADS.
        assertTrue(host.eventually({ activity.requireViewById<TextView>(R.id.dictionary_stems).text.toString() }) { "TREADS" in it }.contains("+D"))

        activity.requireViewById<TextView>(R.id.dictionary_save).performClick()
        // The save button opens an AlertDialog whose name field takes the list's title.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.name)!!.setText("Stare words")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work posted by the positive button before the DAO is polled.
        shadowOf(Looper.getMainLooper()).idle()
        val dao = host.koin.get<WordDao>()
        // Gathers the words of every list with that name; AERST is STARE's letters in alphabetical
        // order, so a saved STARE group shows up under it.
        val saved = host.eventually({ runBlocking { dao.getListsByName("Stare words").flatMap { dao.getWords(it.id) } } }) { words -> words.any { it.alphagram == "AERST" } }
        assertTrue(saved.any { it.alphagram == "AERST" })

        // A word typed in lower case is checked as the dictionary holds it.
        activity.requireViewById<EditText>(R.id.dictionary_input).setText("tears")
        activity.requireViewById<TextView>(R.id.dictionary_search).performClick()
        // The message keeps the input's case, tears, as typed.
        assertEquals("tears is a word", host.eventually({ activity.requireViewById<TextView>(R.id.dictionary_found).text.toString() }) { it.startsWith("tears") })
    }
}
