/*
 * Reads a player id through PlayerIdStore used as a delegated property over named
 * SharedPreferencesManager files. The id is created on first read, returned unchanged afterwards,
 * shared by stores over the same file and different for another file.
 */
package app.preferences

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerIdStoreTest {
    private fun prefs(name: String) =
        SharedPreferencesManager(RuntimeEnvironment.getApplication(), name)

    @Test
    fun createsOneIdAndKeepsItAcrossReadsAndInstances() {
        val first by PlayerIdStore(prefs("LNC_PREFS"))
        val again by PlayerIdStore(prefs("LNC_PREFS"))
        val otherFile by PlayerIdStore(prefs("OTHER"))

        // The first read creates the id; every later read must return the same 36-character
        // string.
        val id = first
        assertEquals(36, id.length)
        assertEquals(id, first)
        assertEquals(id, again)
        assertNotEquals(id, otherFile)
    }
}
