/*
 * Builds a collapsible section with a header and a body: tapping the header area toggles the
 * body's visibility with a short animated transition and swaps the header's chevron icon. The
 * header text comes from the android:text XML attribute. Callers fill the body through one of
 * three setContent overloads, from word groups, a stem list or plain text. The first two also
 * replace the stored word groups, which a word-click listener receives when the body is tapped.
 * The section starts collapsed, and the state field tracks which way the next toggle goes.
 */
package uk.co.welvolor.countdown.custom_views

import listener.WordClickListener
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import dictionary.StemGroup
import dictionary.StemList
import dictionary.WordGroup
import uk.co.welvolor.countdown.R

class DictionaryCollapsingSection(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private enum class State {
        EXPANDED,
        COLLAPSED
    }

    private lateinit var container: LinearLayout
    private lateinit var headerView: TextView
    private lateinit var contentView: TextView
    /**
     * Starts as COLLAPSED, and init calls collapse right away so that the view's visibility and
     * icon match this field.
     */
    private var state: State = State.COLLAPSED
    /**
     * Holds the groups that are handed to the word-click listener. Only the word-group and
     * stem-list overloads of setContent replace it.
     */
    private var words = emptyList<WordGroup>()

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        container = inflater.inflate(R.layout.dictionary_collapsing_section, this, true) as LinearLayout

        headerView = container.findViewById(R.id.header)
        contentView = container.findViewById(R.id.content)

        // Reads only android:text. Index 0 refers to that single requested attribute, and a
        // missing value falls back to a placeholder header.
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))

        val content = typedArray.getString(0) ?: "<HEADER>"
        setHeader(content)
        typedArray.recycle()

        collapse()

        // Uses super to register the listener on the whole section, so a tap anywhere outside a
        // child that has its own listener toggles the section.
        super.setOnClickListener { onHeaderClick(it, this) }
    }

    /**
     * Each 150 ms transition is applied to the container so that the visibility change and the
     * layout shift are animated together.
     */
    private fun View.collapse() {
        state = State.COLLAPSED
        contentView.visibility = View.GONE

        val transition = AutoTransition()
        transition.duration = 150

        TransitionManager.beginDelayedTransition(container, transition)

        headerView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_right, 0)
    }

    private fun View.expand() {
        state = State.EXPANDED
        contentView.visibility = View.VISIBLE

        val transition = AutoTransition()
        transition.duration = 150

        TransitionManager.beginDelayedTransition(container, transition)

        headerView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0)
    }

    /**
     * Joins the group's letters with slashes, so a group holding stare and tears shows as
     * stare/tears.
     */
    private fun WordGroup.formatWord(): CharSequence {
        return this.letters().joinToString("/")
    }

    /**
     * Produces one line per stem, such as "ast: stare/tears", with the stem before the colon and
     * its group's words after it.
     */
    private fun StemGroup.formatStem(): CharSequence {
        return this.stem() + ": " + this.group().letters().joinToString("/")
    }

    /**
     * Reads the section's words at the moment of the click, so the listener sees whatever the
     * latest setContent stored.
     */
    private fun View.notifyWordClicked(wordClickListener: WordClickListener, context: DictionaryCollapsingSection) {
        wordClickListener.onWordsClicked(context.words)
    }

    private fun DictionaryCollapsingSection.toggle() {
        if (state == State.COLLAPSED)
            expand()
        else
            collapse()
    }

    private fun onHeaderClick(view: View, context: DictionaryCollapsingSection) {
        context.toggle()
    }

    private fun setHeader(text: String) {
        headerView.text = text
    }

    fun setContent(words: List<WordGroup>) {
        this.words = words
        contentView.text = words.joinToString(" ") { it.formatWord() }
        val transition = AutoTransition()
        transition.duration = 150

        TransitionManager.beginDelayedTransition(container, transition)
    }

    fun setOnWordClickListener(wordClickListener: WordClickListener) {
        // Only a tap on the body text notifies the listener; a tap on the header still toggles the
        // section.
        contentView.setOnClickListener { it.notifyWordClicked(wordClickListener, this) }
    }

    fun setContent(stems: StemList) {

        this.words = stems.stems().map { it.group() }
        contentView.text = stems.stems().joinToString("\n") { it.formatStem() }
        val transition = AutoTransition()
        transition.duration = 150

        TransitionManager.beginDelayedTransition(container, transition)
    }

    /**
     * Sets only the text and leaves the stored words from earlier calls in place, so a later word
     * click still reports those older groups.
     */
    fun setContent(string: String) {
        contentView.text = string
        val transition = AutoTransition()
        transition.duration = 150

        TransitionManager.beginDelayedTransition(container, transition)
    }
}
