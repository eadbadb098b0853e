package app.altador

import java.net.URLEncoder

/**
 * The encoded round as a URL query value for the share link.
 */
fun encodeForUrl(value: String): String = URLEncoder.encode(value, "UTF-8")
