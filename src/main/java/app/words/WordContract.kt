/*
 * Gathers the screen's types under one interface. The view model fills ScreenState, whose dialog
 * list holds a sealed set of card kinds, and it receives WordActions from the screen. ViewAction
 * is the only action a card can carry, and it comes back through onAction.
 */
package app.words

/** The word check screen's contract: its state, the cards it shows, and the actions its view model takes. */
interface WordContract {
    /** [words]: the words searched so far, each with whether it is a word; [dialog]: the cards shown for the last one. */
    data class ScreenState(val loading: Boolean, val words: List<Pair<String, Boolean>>, val dialog: List<DialogItem>)

    sealed class DialogItem {
        /** A section's header while its lookup runs. */
        data class TextItem(val title: String) : DialogItem()

        /**
         * A plain card with a title and a message.
         */
        data class TitleMessageItem(val title: String, val message: String) : DialogItem()

        /**
         * Same fields as WordListItem; only the type tells the two apart.
         */
        data class NamedWordListItem(val title: String, val description: String, val list: List<String>) : DialogItem()

        data class WordListItem(val title: String, val description: String, val list: List<String>) : DialogItem()

        /** Words grouped into sections (by length). */
        data class SectionedItem(val title: String, val description: String, val chunks: List<List<String>>) : DialogItem()

        /** Anagrams of the word plus one letter, by that letter. */
        data class LetterGroupItem(val title: String, val description: String, val list: List<Pair<Char, List<String>>>) : DialogItem()

        /** The upsell shown to players without a subscription, with the action its button takes. */
        data class SubscribeDialogItem(val title: String, val text: String, val action: ViewAction) : DialogItem()
    }

    /**
     * Subscribe is the only ViewAction, so a when over it needs one branch.
     */
    sealed class ViewAction {
        object Subscribe : ViewAction()
    }

    /**
     * The screen's inputs to the view model; none of them returns a value.
     */
    interface WordActions {
        fun search(word: String)
        fun removeWordAt(index: Int)
        fun onWordSelected(word: String)
        fun onBackPressed()
        /**
         * Receives the ViewAction a card carries, such as the one on the subscribe card.
         */
        fun onAction(action: ViewAction)
    }
}
