package unnamed

import java.net.URLDecoder

/**
 * A round link's query value back to the encoded round ("T-L-V-N-T-30-S-..."), undoing the URL
 * encoding of the share link (app.altador.encodeForUrl).
 */
fun String.decodeRoundParam(): String = URLDecoder.decode(this, "UTF-8")
