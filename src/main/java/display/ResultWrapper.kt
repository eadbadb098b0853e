/*
 * Models the overview's two outcomes as a sealed class, so a when expression over it must handle
 * both the full game content and a lone server message. Banner is sealed the same way, and its two
 * variants differ only in type, each carrying its text.
 */
package display

/** The head-to-head overview's content (headtohead3.HeadToHeadFormatter), or a message in place of it. */
sealed class ResultWrapper {
    /** The game's description, its info rows, the play banner and, with an invite code, the invite footer. */
    data class Content(
        val description: String,
        val infoData: List<InfoRow>,
        val headToHeadId: Int,
        val banner: Banner,
        val footer: Footer?,
    ) : ResultWrapper()

    /** A message from the server in place of the game (e.g. a refused join). */
    data class ResultSuccess(val message: String) : ResultWrapper()
}

/** One fact of the game: the value shown, and the title and text that explain it. */
data class InfoRow(val value: String, val title: String, val subTitle: String)

/** The play button's text: Info while the game can be played, Warning when it cannot. */
sealed class Banner {
    /**
     * Abstract, so code can read the text without first checking which variant it holds.
     */
    abstract val text: String

    data class Info(override val text: String) : Banner()

    data class Warning(override val text: String) : Banner()
}

/** The invite: the share button's label, and the title and text that are shared. */
data class Footer(val title: String, val subtitle: String, val inviteText: String)
