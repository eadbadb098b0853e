package app.quicksearch.model

import searchcontract.SearchState

/** A screen's data that can show the quick word search overlay over it. */
interface ScreenData {
    /** What the overlay shows; null hides it. */
    val quickSearch: SearchState?
}
