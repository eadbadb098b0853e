/*
 * @JvmStatic lets Java call RoundUrlCodec.decode statically, and the call forwards to
 * decodeRoundParam.
 */
package unnamed

/** The older game flow's name for decoding a round link's query value: see [decodeRoundParam]. */
object RoundUrlCodec {
    @JvmStatic
    fun decode(encoded: String): String = encoded.decodeRoundParam()
}
