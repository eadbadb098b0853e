/*
 * Shows a replay screen for letter rounds that is driven entirely by RoundsViewModel. onCreate
 * inflates the binding, subscribes six LiveData streams, each of which calls a small handler that
 * writes into one view, and wires five buttons back into view-model calls. The start button runs
 * startReplay on a background thread. After that, the view model pushes round selections, counts,
 * misses, targets, word groups and words back through the observers. roundsViewModel is shared by
 * every handler and must be assigned before onCreate registers the observers.
 */
package uk.co.welvolor.countdown

import round.RoundSelection
import databinding.ReplayRoundsBinding
import formatting.LetterFormatter
import viewmodel.RoundsViewModel
import android.content.DialogInterface
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import dictionary.WordGroup
import uk.co.welvolor.countdown.R

class ReplayRoundsActivity : BaseActivity() {

    /**
     * Not assigned anywhere in this class, so it must be set before onCreate runs, or the first
     * observe call throws UninitializedPropertyAccessException.
     */
    lateinit var roundsViewModel: RoundsViewModel

    private lateinit var binding: ReplayRoundsBinding

    private fun onStartClick(context: ReplayRoundsActivity, view: View) {
        context.startReplayAsync()
    }

    /**
     * Clears the previous round's word groups, words and best result before advancing, so stale
     * results are not shown next to the new letters.
     */
    private fun onNextClick(view: View, context: ReplayRoundsActivity) {
        context.clearResultViews()
        context.roundsViewModel.nextRound()
    }

    /**
     * Clears the old results the same way onNextClick does, but asks the view model to skip rather
     * than advance.
     */
    private fun onSkipClick(view: View, context: ReplayRoundsActivity) {
        context.clearResultViews()
        context.roundsViewModel.skipRound()
    }

    private fun onHintClick(view: View, context: ReplayRoundsActivity) {
        context.roundsViewModel.hint()
    }

    private fun onSubmitClick(view: View, context: ReplayRoundsActivity) {
        context.showSubmitDialog()
    }

    private fun handleRoundCount(context: ReplayRoundsActivity, it: List<*>) {
        context.showRoundsAvailable(it.size)
    }

    private fun handleMisses(context: ReplayRoundsActivity, it: String) {
        context.showMisses(it)
    }

    private fun handleTarget(context: ReplayRoundsActivity, it: String) {
        context.showTarget(it)
    }

    private fun showTarget(it: String) {
        binding.content.target.text = it
    }

    private fun showRoundsAvailable(size: Int) {
        binding.content.roundsAvailable.text = "$size rounds available"
    }

    private fun showMisses(it: String) {
        binding.content.misses.text = "Misses: $it"
    }

    /**
     * A non-null selection is registered with the view model and displayed, and the hint button is
     * hidden. Null blanks the tiles and shows the hint button instead.
     */
    private fun showRound(roundSelection: RoundSelection?) {
        if (roundSelection != null) {
            val letters = roundSelection.letters()
            roundsViewModel.selectRound(letters)
            showLetters(letters)
            binding.content.hintButton.visibility = View.GONE
        } else {
            // No round selected: blank out the letter tiles
            showLetters("         ")
            binding.content.hintButton.visibility = View.VISIBLE
        }
    }

    private fun showSubmitDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_submit_input, null, true)

        AlertDialog.Builder(this, R.style.AppTheme)
            .setTitle("Submit Selection")
            .setPositiveButton("Done") { dialog, id ->
                submitSelection(view, dialog, id)
            }
            .setView(view)
            .show()
    }

    /**
     * The dialog is cancelled before the text is read, but the inflated view stays valid, so the
     * EditText can still be read afterwards.
     */
    private fun submitSelection(view: View, dialog: DialogInterface?, id: Int) {
        dialog?.cancel()

        val edit = view.findViewById<EditText>(R.id.selection)!!

        roundsViewModel.submit(edit.text.toString())
    }

    private fun clearResultViews() {
        binding.content.wordGroups.text = ""
        binding.content.words.text = ""
        binding.content.best.text = ""
    }

    /**
     * Formats the letters, then fills tiles from the left up to the smaller of the raw string
     * length and the number of child views. For example, 12 letters and 9 tiles fill 9 tiles, and
     * 5 letters and 9 tiles fill 5 tiles. Tiles past that count keep whatever text they had
     * before.
     */
    private fun showLetters(excessLettersForDisplay: String) {
        val letters = LetterFormatter.format(excessLettersForDisplay)
        val lettersCount = excessLettersForDisplay.length
        val letterViewCount = binding.content.letters.root.childCount

        val end = minOf(lettersCount, letterViewCount)

        for (index in (0 until end)) {
            val view = binding.content.letters.root.getChildAt(index)
            val text = letters[index].toString()
            (view as TextView).text = text
        }
    }

    /**
     * Runs startReplay on AsyncTask's shared background executor so it does not block the main
     * thread. Its results arrive back through the LiveData observers.
     */
    private fun startReplayAsync() {
        AsyncTask.execute { replayRounds() }
    }

    private fun replayRounds() {
        roundsViewModel.startReplay()
    }

    private fun handleRound(context: ReplayRoundsActivity, it: RoundSelection?) {
        context.showRound(it)
    }

    /**
     * All groups' letters are flattened into one space-separated line. The group with the lowest
     * score is shown as best.
     */
    private fun showWordGroups(it: List<WordGroup>) {
        binding.content.wordGroups.text = it.flatMap { wg -> wg.letters() }.joinToString(" ")
        val best = it.minByOrNull { wg -> wg.score() }

        // With an empty list, the best view is left untouched. It is only blanked by
        // clearResultViews on next or skip.
        if (best != null) {
            binding.content.best.text = "${best.letters().joinToString(" ")}: ${best.score()}"
        }
    }

    private fun showWords(it: List<String>) {
        binding.content.words.text = it.joinToString(" ")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ReplayRoundsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Observers are bound to this activity's lifecycle, so updates only reach the views while
        // the activity is started, and the observers are removed on destroy.
        roundsViewModel.roundSelection().observe(this) { handleRound(this, it) }
        roundsViewModel.rounds().observe(this) { handleRoundCount(this, it) }
        roundsViewModel.misses().observe(this) { handleMisses(this, it) }
        roundsViewModel.target().observe(this) { handleTarget(this, it) }
        roundsViewModel.wordGroups().observe(this) { showWordGroups(it) }
        roundsViewModel.words().observe(this) { showWords(it) }

        binding.content.startButton.setOnClickListener { onStartClick(this, it) }
        binding.content.nextButton.setOnClickListener { onNextClick(it, this) }
        binding.content.skipButton.setOnClickListener { onSkipClick(it, this) }
        binding.content.hintButton.setOnClickListener { onHintClick(it, this) }
        binding.content.submitButton.setOnClickListener { onSubmitClick(it, this) }
    }
}
