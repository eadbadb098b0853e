/*
 * Opens BrireRoFragment in a WordToolsHost from the instance its companion's newInstance returns.
 * It waits for a row labelled "1: ", then checks that this first entry, a page label and the
 * Entire word list text all show.
 */
package app.wordlist.ui

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import wordtools.WordToolsHost

/** The more menu's dictionary browser opens on the dictionary's first page. */
@RunWith(RobolectricTestRunner::class)
class BrireRoFragmentTest {
    @After
    fun tearDown() = stopKoin()

    // The Java companion field, as the navigator calls it (Kotlin reads BrireRoFragment.Companion as the nested class).
    private val companion = BrireRoFragment::class.java.getField("Companion").get(null) as BrireRoFragment.Companion

    @Test
    fun showsTheFirstPage() {
        val host = WordToolsHost()
        // The screen is the one the host shows for the new fragment, and waitFor reads its texts
        // until the condition holds.
        val screen = host.show(companion.newInstance())
        // The screen loads the next page whenever its list's end is composed (the stand-in composes every row), so by the
        // time it is read it may be past page 1: its first entry is still listed.
        val texts = host.waitFor(screen) { texts -> texts.any { it.startsWith("1: ") } }
        // The texts go in as the assertion message, so a failure shows what the screen held.
        assertTrue(texts.toString(), texts.any { it.startsWith("1: ") } && texts.any { it.startsWith("Page ") } && "Entire word list" in texts)
    }
}
