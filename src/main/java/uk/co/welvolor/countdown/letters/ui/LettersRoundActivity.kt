/*
 * Runs a letters round on nine TextView tiles. Letters typed through the view model fill the tiles
 * in order. Submit starts a background recalculate-and-persist once nine letters exist. The
 * new-round and missed buttons record the outcome, clear the tiles and re-enable submit.
 * Solutions, round history and statistics arrive through observers and are written into bound text
 * views, while the solution text and last-1000 count are kept so outcome recording can pass them
 * on.
 */
package uk.co.welvolor.countdown.letters.ui

import binding.LettersRoundBinding
import viewmodel.LettersViewModel
import viewmodel.RoundsViewModel
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.widget.TextView
import solver.WordGroup
import lettertype.LetterType
import round.Round
import uk.co.welvolor.countdown.BaseActivity

class LettersRoundActivity : BaseActivity() {
    lateinit var lettersViewModel: LettersViewModel
    lateinit var missedRoundsViewModel: RoundsViewModel
    lateinit var selectedTile: TextView
    lateinit var letterTileList: ArrayList<TextView>
    private lateinit var binding: LettersRoundBinding
    /**
     * Position of the next tile to fill; the modulo in addLetter keeps it within 0..8.
     */
    private var tileIndex = 0
    private var joinedRounds = ""
    /**
     * Holds the truncated last-1000 value once one has been observed; until then recordMissedRound
     * passes this default of 100.
     */
    private var last1000Count = 100

    /**
     * Called off the main thread from beginRound; the view model recalculates before it persists.
     */
    private fun refreshInBackground(activity: LettersRoundActivity) {
        activity.lettersViewModel.recalculate()
        activity.lettersViewModel.persist()
    }

    fun showSolutions(groups: List<WordGroup>) {
        // Each group's path is joined with "/" and groups with spaces, so paths [A,B] and [C] give
        // "A/B C"; the result is kept for submitResult.
        joinedRounds = groups.joinToString(" ") { it.path.joinToString("/") }
        binding.content.solutionText.text = joinedRounds
    }

    fun showRoundsList(groups: List<WordGroup>) {
        binding.content.roundsText.text = groups.joinToString(" ") { it.path.joinToString("/") }
    }

    fun setSpottedText(spotted: Int) {
        binding.content.spottedText.text = "$spotted spotted"
    }

    fun setLast1000Text(last1000: Float) {
        // toInt truncates, so 412.7 shows "412/last 1000" and stores 412.
        binding.content.last1000Text.text = "${last1000.toInt()}/last 1000"
        last1000Count = last1000.toInt()
    }

    fun setLast100Text(last100: Float) {
        binding.content.last100Text.text = "${last100.toInt()}/last 100"
    }

    fun addLetter(letter: String) {
        selectedTile.text = letter
        // Wraps after the ninth tile: index 8 goes to 0, so a tenth letter overwrites the first
        // tile.
        tileIndex = (tileIndex + 1) % 9
        selectedTile = letterTileList[tileIndex]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LettersRoundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observers use the activity as lifecycle owner, so updates stop when it is destroyed.
        lettersViewModel.solutions.observe(this) { this.showSolutions(it) }
        lettersViewModel.roundsList.observe(this) { this.showRoundsList(it) }
        lettersViewModel.typedLetters.observe(this) { this.typeLetters(it) }
        lettersViewModel.rounds.observe(this) { this.onRoundsLoaded(it) }
        lettersViewModel.spotted.observe(this) { this.onSpottedChanged(it) }
        lettersViewModel.last100.observe(this) { this.onLast100Changed(it) }
        lettersViewModel.last1000.observe(this) { this.onLast1000Changed(it) }

        letterTileList = ArrayList()
        // Tiles are taken in child order; addLetter indexes up to 8, so the container needs at
        // least nine children.
        for (i in 0..<binding.content.tiles.tileContainer.childCount) {
            letterTileList.add(binding.content.tiles.tileContainer.getChildAt(i) as TextView)
        }
        selectedTile = letterTileList[tileIndex]

        // set up onclicks
        binding.content.resetButton.setOnClickListener { this.onResetClick() }
        binding.content.submitButton.setOnClickListener { this.onSubmitClick() }
        binding.content.newRoundButton.setOnClickListener { this.onNewRoundClick() }
        // New round and missed stay disabled until beginRound enables them.
        binding.content.newRoundButton.isClickable = false
        binding.content.missedButton.setOnClickListener { this.onMissedClick() }
        binding.content.missedButton.isClickable = false
        binding.content.shareButton.setOnClickListener { this.onShareClick() }
        // Only a change to checked acts; unchecking a box sets nothing.
        binding.content.vowelsCheck.setOnCheckedChangeListener { _, checked -> if (checked) lettersViewModel.setLetterType(LetterType.vowels()) }
        binding.content.consonantsCheck.setOnCheckedChangeListener { _, checked -> if (checked) lettersViewModel.setLetterType(LetterType.consonants()) }
    }

    private fun onResetClick() {
        resetTiles()
    }

    private fun onSubmitClick() {
        // Submit is ignored until exactly nine letters are present.
        if (lettersViewModel.letters.length == 9) {
            beginRound()
        }
    }

    private fun onNewRoundClick() {
        startNextRound()
    }

    private fun onMissedClick() {
        recordMissedRound()
    }

    private fun onShareClick() {
        lettersViewModel.rounds.value?.let { shareRounds(it) }
    }

    fun typeLetters(letters: String) {
        // Each character goes through addLetter, so typing continues from the current tile rather
        // than from the first.
        for (i in 0..<letters.length) {
            addLetter(letters[i].toString())
        }
    }

    private fun onRoundsLoaded(rounds: List<Round>?) {
        rounds?.let { displayRounds(it) }
    }

    private fun onSpottedChanged(spotted: Int?) {
        spotted?.let { setSpottedText(it) }
    }

    private fun onLast100Changed(last100: Float?) {
        last100?.let { setLast100Text(it) }
    }

    private fun onLast1000Changed(last1000: Float?) {
        last1000?.let { setLast1000Text(it) }
    }

    fun resetTiles() {
        lettersViewModel.reset()
    }

    fun clearLetters() {
        // Rewinds the cursor before blanking so the next letter lands in the first tile.
        tileIndex = 0
        selectedTile = letterTileList[tileIndex]
        for (tile in letterTileList) {
            tile.text = ""
        }
        lettersViewModel.setTypedLetters("")
    }

    private fun recordMissedRound() {
        submitResult(false)
        val letters = lettersViewModel.letters
        // Takes the fewest moves among current solutions, falling back to 100000 when there are
        // none.
        val bestAttempt = lettersViewModel.solutions.value?.minByOrNull { it.moves }?.moves
            ?: 100000
        missedRoundsViewModel.record(letters, last1000Count, bestAttempt)
        updateButtonStates()
    }

    fun displayRounds(rounds: List<Round>) {
        var resultText = ""
        for (round in rounds) {
            // Each round gives one line: a check mark if solved, else a cross, then question,
            // label and answer.
            resultText += if (round.solved) "\u2714\ufe0f" else "\u274c"
            resultText += " ${round.question} [${round.label}]: ${round.answer}\n"
        }
        binding.content.resultsText.text = resultText
    }

    fun beginRound() {
        // The background work is only queued; the buttons below switch at once without waiting for
        // it.
        AsyncTask.execute { this.refreshInBackground(this) }
        binding.content.newRoundButton.isClickable = true
        binding.content.missedButton.isClickable = true
        binding.content.submitButton.isClickable = false
    }

    private fun startNextRound() {
        // Advancing to a new round records the current one as solved; recordMissedRound records it
        // as not solved.
        submitResult(true)
        updateButtonStates()
    }

    private fun updateButtonStates() {
        // Both outcome paths end here, so the tiles are always blank and submit is re-enabled for
        // the next round.
        clearLetters()
        binding.content.resetButton.isClickable = true
        binding.content.submitButton.isClickable = true
        binding.content.missedButton.isClickable = false
        binding.content.newRoundButton.isClickable = false
    }

    private fun submitResult(success: Boolean) {
        lettersViewModel.submit(success, joinedRounds)
    }

    private fun shareRounds(rounds: List<Round>) {
        val builder = StringBuilder()
        builder.append("\n\n\n*===Begin Quiz Rounds===*")
        // The list is reversed before numbering, so its last element becomes R1; for rounds [x,
        // y], R1 is y and R2 is x.
        for ((index, round) in rounds.reversed().withIndex()) {
            builder.append("\n\n*R${index + 1}: ${round.question}*\n")
        }
        builder.append("\n\n\n*===End Quiz Rounds===*")
        builder.append("\n*===Begin Quiz Answers===*\n*====================*")
        for ((index, round) in rounds.reversed().withIndex()) {
            builder.append("\n\n*A${index + 1}: ${round.answer}*\n")
        }
        builder.append("\n*===End Quiz Answers===*")

        // The plain-text send intent is started directly, with the quiz text as its only extra.
        val send = Intent()
        send.setAction(Intent.ACTION_SEND)
        send.putExtra(Intent.EXTRA_TEXT, builder.toString())
        send.setType("text/plain")
        startActivity(send)
    }
}
