/*
 * Checks that SavedStateProperty and NullableSavedStateProperty keep their values in the
 * SavedStateHandle and not in the delegate. Writes through the delegated locals land under their
 * keys, the property's flow gives the latest value, and a second delegate over the same handle
 * reads what the first one wrote.
 */
package app.savedstate

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SavedStatePropertyTest {
    @Test
    fun valueLivesInTheHandleAndFlowFollowsIt() = runBlocking {
        val handle = SavedStateHandle()
        val property = SavedStateProperty(handle, "score", 0)
        var score by property
        var startTime: Long? by NullableSavedStateProperty(handle, "startTime")

        // Before any write the delegates return their defaults: 0 for score and null for the
        // nullable one.
        assertEquals(0, score)
        assertNull(startTime)
        score = 7
        startTime = 1234L

        assertEquals(7, handle.get<Int>("score"))
        assertEquals(1234L, handle.get<Long>("startTime"))
        assertEquals(7, property.flow.first())
        // A new delegate over the same handle (the restored view model) reads the saved value.
        val restored by SavedStateProperty(handle, "score", 0)
        assertEquals(7, restored)
    }
}
