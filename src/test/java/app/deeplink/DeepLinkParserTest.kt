/*
 * Checks that DeepLinkParser reads the link's kind from the URL path or its last segment, reads
 * the numeric id from the bare query string, and falls back to a string extra for the push item
 * id.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkParserTest {
    /**
     * Wraps a URL in an ACTION_VIEW intent, which is the form every getter below is handed.
     */
    private fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    @Test
    fun readsTheKindFromThePathOrTheLastSegmentAndTheIdFromTheQuery() {
        assertEquals(12, DeepLinkParser.getChallengeId(link("https://host/lnc/challenge?12")))
        // The kind can be the path's last segment, here countdowntournament after share, and the
        // id is still read from the query.
        assertEquals(7, DeepLinkParser.getTournamentId(link("https://host/share/countdowntournament?7")))
        // A non-numeric query gives null rather than throwing.
        assertNull(DeepLinkParser.getChallengeId(link("https://host/lnc/challenge?abc")))
        // A valid id still gives null when it is asked for through the getter of a different kind
        // of link.
        assertNull(DeepLinkParser.getGameId(link("https://host/lnc/challenge?12")))
        assertTrue(DeepLinkParser.isCreateHeadToHead(link("https://host/x/countdowncreateheadtohead")))
        // An intent with no data at all is not a head-to-head creation link.
        assertFalse(DeepLinkParser.isCreateHeadToHead(Intent()))
    }

    @Test
    fun pushItemIdFallsBackToAStringExtra() {
        // The id is stored as the string "5" and comes back as the Int 5.
        assertEquals(5, DeepLinkParser.getPushItemId(Intent().putExtra("push_item_id", "5")))
        // An Int extra of 0 under the same key gives null.
        assertNull(DeepLinkParser.getPushItemId(Intent().putExtra("push_item_id", 0)))
    }
}
