/*
 * Models each screen state as its own immutable value. Every nested final class implements the
 * interface and holds the top bar data that the interface returns, and adds only the fields its
 * state shows: a message, disclaimer text with tutorial lines, open and locked list items,
 * leaderboard results, or the tiles and word of a game in progress. Constructors reject null for
 * non-null fields before assigning them. Each class compares, hashes and prints by its fields, so
 * two states built from the same values are equal. Leaderboard and Playing also offer copy and a
 * mask-driven copy$default that build a changed state from an existing one.
 */
package app.telvolio.ui;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public interface NumberHistoryRepository {
  /**
   * The only member all states share, so a caller can draw the top bar from whatever state it
   * holds without first checking which class it is.
   */
  public TelvolioTopBarViewData getTopBarViewData();

  /**
   * Pairs a message with the top bar; equality, hash and text form cover exactly those two fields.
   */
  public static final class Blocked implements NumberHistoryRepository {
    private final String message;
    private final TelvolioTopBarViewData topBarViewData;

    public final String getMessage() {
      return this.message;
    }

    @Override
    public TelvolioTopBarViewData getTopBarViewData() {
      return this.topBarViewData;
    }

    /**
     * Intrinsics.checkNotNullParameter throws when an argument is null and names the parameter, so
     * no instance holds a null field and hashCode below can call methods on both fields without a
     * check.
     */
    public Blocked(String message, TelvolioTopBarViewData topBarViewData) {
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(topBarViewData, "topBarViewData");
      this.message = message;
      this.topBarViewData = topBarViewData;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Blocked)) {
        return false;
      }
      Blocked other2 = (Blocked)other;
      if (!Intrinsics.areEqual(this.message, other2.message)) {
        return false;
      }
      return Intrinsics.areEqual(this.topBarViewData, other2.topBarViewData);
    }

    @Override
    public int hashCode() {
      // Folds the field hashes with multiplier 31 (0x1F) over the same fields equals reads, so
      // equal states hash alike. For example, message "a" (hash 97) gives 97 * 31 = 3007 plus the
      // top bar hash, and int overflow wraps silently.
      return this.message.hashCode() * 0x1F + this.topBarViewData.hashCode();
    }

    @Override  // java.lang.Object
    public String toString() {
      return "Blocked(message=" + this.message + ", topBarViewData=" + this.topBarViewData + ')';
    }
  }

  /**
   * Holds a title, a body and a list of tutorial lines beside the top bar; all four take part in
   * equality and hashing.
   */
  public static final class Disclaimer implements NumberHistoryRepository {
    private final String title;
    private final String body;
    /**
     * Raw List kept as the reference the constructor receives, so a later change to that list
     * shows through this state and its hash. getTutorial hands it back typed as List<String>
     * without checking elements, so the builder of this state must supply strings.
     */
    private final List tutorial;
    private final TelvolioTopBarViewData topBarViewData;

    public final String getBody() {
      return this.body;
    }

    public final String getTitle() {
      return this.title;
    }

    public final List<String> getTutorial() {
      return this.tutorial;
    }

    @Override
    public TelvolioTopBarViewData getTopBarViewData() {
      return this.topBarViewData;
    }

    public Disclaimer(String title, String body, List tutorial, TelvolioTopBarViewData topBarViewData) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(body, "body");
      Intrinsics.checkNotNullParameter(tutorial, "tutorial");
      Intrinsics.checkNotNullParameter(topBarViewData, "topBarViewData");
      this.title = title;
      this.body = body;
      this.tutorial = tutorial;
      this.topBarViewData = topBarViewData;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Disclaimer)) {
        return false;
      }
      Disclaimer other2 = (Disclaimer)other;
      if (!Intrinsics.areEqual(this.title, other2.title)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.body, other2.body)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.tutorial, other2.tutorial)) {
        return false;
      }
      return Intrinsics.areEqual(this.topBarViewData, other2.topBarViewData);
    }

    @Override
    public int hashCode() {
      // Multiplies by 31 before each added field hash, so position changes a field's weight, and
      // swapping title and body normally gives a different hash.
      return ((this.title.hashCode() * 0x1F + this.body.hashCode()) * 0x1F + this.tutorial.hashCode()) * 0x1F + this.topBarViewData.hashCode();
    }

    @Override  // java.lang.Object
    public String toString() {
      return "Disclaimer(title=" + this.title + ", body=" + this.body + ", tutorial=" + this.tutorial + ", topBarViewData=" + this.topBarViewData + ')';
    }
  }

  /**
   * Same shape as Blocked and NoPuzzle, a message plus the top bar. Because it is a separate
   * class, its equals never matches an instance of those two even when every field is identical.
   */
  public static final class ErrorLoadingPuzzles implements NumberHistoryRepository {
    private final String message;
    private final TelvolioTopBarViewData topBarViewData;

    public final String getMessage() {
      return this.message;
    }

    @Override
    public TelvolioTopBarViewData getTopBarViewData() {
      return this.topBarViewData;
    }

    public ErrorLoadingPuzzles(String message, TelvolioTopBarViewData topBarViewData) {
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(topBarViewData, "topBarViewData");
      this.message = message;
      this.topBarViewData = topBarViewData;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ErrorLoadingPuzzles)) {
        return false;
      }
      ErrorLoadingPuzzles other2 = (ErrorLoadingPuzzles)other;
      if (!Intrinsics.areEqual(this.message, other2.message)) {
        return false;
      }
      return Intrinsics.areEqual(this.topBarViewData, other2.topBarViewData);
    }

    @Override
    public int hashCode() {
      return this.message.hashCode() * 0x1F + this.topBarViewData.hashCode();
    }

    @Override  // java.lang.Object
    public String toString() {
      return "ErrorLoadingPuzzles(message=" + this.message + ", topBarViewData=" + this.topBarViewData + ')';
    }
  }

  /**
   * Splits the listed items into open and locked ones. Equality compares both lists through their
   * own equals, which for lists is element by element in order.
   */
  public static final class History implements NumberHistoryRepository {
    private final List openItems;
    private final List lockedItems;
    private final TelvolioTopBarViewData topBarViewData;

    public final List<PuzzleListItem> getLockedItems() {
      return this.lockedItems;
    }

    public final List<PuzzleListItem> getOpenItems() {
      return this.openItems;
    }

    @Override
    public TelvolioTopBarViewData getTopBarViewData() {
      return this.topBarViewData;
    }

    /**
     * Both lists are stored as the references passed in. The getters return them typed as
     * List<PuzzleListItem> with no element check, so the caller must supply PuzzleListItem
     * elements only.
     */
    public History(List openItems, List lockedItems, TelvolioTopBarViewData topBarViewData) {
      Intrinsics.checkNotNullParameter(openItems, "openItems");
      Intrinsics.checkNotNullParameter(lockedItems, "lockedItems");
      Intrinsics.checkNotNullParameter(topBarViewData, "topBarViewData");
      this.openItems = openItems;
      this.lockedItems = lockedItems;
      this.topBarViewData = topBarViewData;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof History)) {
        return false;
      }
      History other2 = (History)other;
      if (!Intrinsics.areEqual(this.openItems, other2.openItems)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.lockedItems, other2.lockedItems)) {
        return false;
      }
      return Intrinsics.areEqual(this.topBarViewData, other2.topBarViewData);
    }

    @Override
    public int hashCode() {
      // With open items hash h1, locked items h2 and top bar h3, the result is (h1 * 31 + h2) * 31
      // + h3.
      return (this.openItems.hashCode() * 0x1F + this.lockedItems.hashCode()) * 0x1F + this.topBarViewData.hashCode();
    }

    @Override  // java.lang.Object
    public String toString() {
      return "History(openItems=" + this.openItems + ", lockedItems=" + this.lockedItems + ", topBarViewData=" + this.topBarViewData + ')';
    }
  }

  /**
   * Carries the score, the high-score state, info cards, the selected tab, an optional puzzle
   * label and three flags beside the top bar. puzzleLabel is the one reference allowed to be null;
   * the other references are null-checked both here and in copy.
   */
  public static final class Leaderboard implements NumberHistoryRepository {
    private final int score;
    private final ScoresState highScores;
    private final List infoCards;
    private final ScoreScope selectedTab;
    private final String puzzleLabel;
    private final boolean isSending;
    private final boolean scoreSendError;
    private final boolean isFromGameComplete;
    private final TelvolioTopBarViewData topBarViewData;

    @Override
    public TelvolioTopBarViewData getTopBarViewData() {
      return this.topBarViewData;
    }

    /**
     * Builds a new instance from all nine values. Its null checks repeat the constructor's, so a
     * null argument throws before construction with the same parameter name.
     */
    public final Leaderboard copy(int score, ScoresState highScores, List infoCards, ScoreScope selectedTab, String puzzleLabel, boolean isSending, boolean scoreSendError, boolean isFromGameComplete, TelvolioTopBarViewData topBarViewData) {
      Intrinsics.checkNotNullParameter(highScores, "highScores");
      Intrinsics.checkNotNullParameter(infoCards, "infoCards");
      Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
      Intrinsics.checkNotNullParameter(topBarViewData, "topBarViewData");
      return new Leaderboard(score, highScores, infoCards, selectedTab, puzzleLabel, isSending, scoreSendError, isFromGameComplete, topBarViewData);
    }

    /**
     * A set mask bit keeps that field from the given leaderboard and ignores the argument, the
     * reverse of the mask constructor below, where a set bit picks a default. Bit 1 is score, then
     * 2 highScores, 4 infoCards, 8 selectedTab, 16 puzzleLabel, 32 isSending, 64 scoreSendError,
     * 128 isFromGameComplete and 256 topBarViewData. Mask 479 (every bit but 32) with isSending
     * true returns a copy differing only in isSending. The last parameter is not read.
     */
    public static Leaderboard copy$default(Leaderboard leaderboard, int score, ScoresState scoresState, List infoCards, ScoreScope selectedTab, String puzzleLabel, boolean isSending, boolean scoreSendError, boolean isFromGameComplete, TelvolioTopBarViewData topBarViewData, int mask, Object ignored) {
      return leaderboard.copy((mask & 1) != 0 ? leaderboard.score : score, (mask & 2) != 0 ? leaderboard.highScores : scoresState, (mask & 4) != 0 ? leaderboard.infoCards : infoCards, (mask & 8) != 0 ? leaderboard.selectedTab : selectedTab, (mask & 16) != 0 ? leaderboard.puzzleLabel : puzzleLabel, (mask & 32) != 0 ? leaderboard.isSending : isSending, (mask & 64) != 0 ? leaderboard.scoreSendError : scoreSendError, (mask & 128) != 0 ? leaderboard.isFromGameComplete : isFromGameComplete, (mask & 256) != 0 ? leaderboard.topBarViewData : topBarViewData);
    }

    public final ScoresState getHighScores() {
      return this.highScores;
    }

    public final List<LeaderboardInfoCard> getInfoCards() {
      return this.infoCards;
    }

    public final String getPuzzleLabel() {
      return this.puzzleLabel;
    }

    public final int getScore() {
      return this.score;
    }

    public final boolean getScoreSendError() {
      return this.scoreSendError;
    }

    public final ScoreScope getSelectedTab() {
      return this.selectedTab;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Leaderboard)) {
        return false;
      }
      Leaderboard other2 = (Leaderboard)other;
      if (this.score != other2.score) {
        return false;
      }
      if (!Intrinsics.areEqual(this.highScores, other2.highScores)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.infoCards, other2.infoCards)) {
        return false;
      }
      // selectedTab is compared by reference, unlike the other reference fields, so tabs match
      // only when they are the same object.
      if (this.selectedTab != other2.selectedTab) {
        return false;
      }
      if (!Intrinsics.areEqual(this.puzzleLabel, other2.puzzleLabel)) return false;
      if (this.isSending != other2.isSending) return false;
      if (this.scoreSendError != other2.scoreSendError) {
        return false;
      }
      if (this.isFromGameComplete != other2.isFromGameComplete) return false;
      // Reaching this line means all eight earlier fields matched, so the top bar data alone
      // decides the result.
      if (Intrinsics.areEqual(this.topBarViewData, other2.topBarViewData)) return true;
      return false;
    }

    @Override
    public int hashCode() {
      int scoreHash = Integer.hashCode(this.score);
      int highScoresHash = this.highScores.hashCode();
      int infoCardsHash = this.infoCards.hashCode();
      int selectedTabHash = this.selectedTab.hashCode();
      String label = this.puzzleLabel;
      // Null contributes 0, which lets a missing label still hash. The other references need no
      // such guard because the constructor rejects null for them.
      int puzzleLabelHash = label == null ? 0 : label.hashCode();
      int isSendingHash = Boolean.hashCode(this.isSending);
      int scoreSendErrorHash = Boolean.hashCode(this.scoreSendError);
      int fromGameCompleteHash = Boolean.hashCode(this.isFromGameComplete);
      int topBarHash = this.topBarViewData.hashCode();
      // Folds the nine hashes in declaration order with multiplier 31. Boolean.hashCode gives 1231
      // for true and 1237 for false, and isSending is then multiplied three more times. Flipping
      // only isSending therefore moves the result by 6 * 31^3 = 178746, modulo int overflow.
      return (((((((scoreHash * 31 + highScoresHash) * 31 + infoCardsHash) * 31 + selectedTabHash) * 31 + puzzleLabelHash) * 31 + isSendingHash) * 31 + scoreSendErrorHash) * 31 + fromGameCompleteHash) * 31 + topBarHash;
    }

    public final boolean isFromGameComplete() {
      return this.isFromGameComplete;
    }

    public final boolean isSending() {
      return this.isSending;
    }

    public String toString() {
      return "Leaderboard(score=" + this.score + ", highScores=" + this.highScores + ", infoCards=" + this.infoCards + ", selectedTab=" + this.selectedTab + ", puzzleLabel=" + this.puzzleLabel + ", isSending=" + this.isSending + ", scoreSendError=" + this.scoreSendError + ", isFromGameComplete=" + this.isFromGameComplete + ", topBarViewData=" + this.topBarViewData + ')';
    }

    /**
     * puzzleLabel is the only reference left unchecked because it may be null. score and the three
     * flags are primitives and accept any value.
     */
    public Leaderboard(int score, ScoresState highScores, List infoCards, ScoreScope selectedTab, String puzzleLabel, boolean isSending, boolean scoreSendError, boolean isFromGameComplete, TelvolioTopBarViewData topBarViewData) {
      Intrinsics.checkNotNullParameter(highScores, "highScores");
      Intrinsics.checkNotNullParameter(infoCards, "infoCards");
      Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
      Intrinsics.checkNotNullParameter(topBarViewData, "topBarViewData");
      this.score = score;
      this.highScores = highScores;
      this.infoCards = infoCards;
      this.selectedTab = selectedTab;
      this.puzzleLabel = puzzleLabel;
      this.isSending = isSending;
      this.scoreSendError = scoreSendError;
      this.isFromGameComplete = isFromGameComplete;
      this.topBarViewData = topBarViewData;
    }

    /**
     * A set bit swaps the argument for a default: 4 gives an empty infoCards list, 8 gives
     * ScoreScope.Puzzle, 16 a null puzzleLabel, 32/64/128 false for the three flags. Bits 1, 2 and 256
     * have no default, so score, highScores and topBarViewData are always taken as passed. Mask
     * 252 applies every default. The marker parameter is never read.
     */
    public /* synthetic */ Leaderboard(int score, ScoresState highScores, List infoCards, ScoreScope selectedTab, String puzzleLabel, boolean isSending, boolean scoreSendError, boolean isFromGameComplete, TelvolioTopBarViewData topBarViewData, int mask, DefaultConstructorMarker $constructor_marker) {
      this(score, highScores, (mask & 4) != 0 ? CollectionsKt.emptyList() : infoCards, (mask & 8) != 0 ? ScoreScope.Puzzle : selectedTab, (mask & 16) != 0 ? null : puzzleLabel, (mask & 32) != 0 ? false : isSending, (mask & 64) != 0 ? false : scoreSendError, (mask & 128) != 0 ? false : isFromGameComplete, topBarViewData);
    }
  }

  /**
   * Holds only the top bar, so two Loading states are equal exactly when their top bar data is
   * equal, and the hash is that data's hash.
   */
  public static final class Loading implements NumberHistoryRepository {
    private final TelvolioTopBarViewData topBarViewData;

    @Override
    public TelvolioTopBarViewData getTopBarViewData() {
      return this.topBarViewData;
    }

    public Loading(TelvolioTopBarViewData topBarViewData) {
      Intrinsics.checkNotNullParameter(topBarViewData, "topBarViewData");
      this.topBarViewData = topBarViewData;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Loading)) {
        return false;
      }
      Loading other2 = (Loading)other;
      return Intrinsics.areEqual(this.topBarViewData, other2.topBarViewData);
    }

    @Override
    public int hashCode() {
      return this.topBarViewData.hashCode();
    }

    @Override  // java.lang.Object
    public String toString() {
      return "Loading(topBarViewData=" + this.topBarViewData + ')';
    }
  }

  public static final class NoPuzzle implements NumberHistoryRepository {
    private final String message;
    private final TelvolioTopBarViewData topBarViewData;

    public final String getMessage() {
      return this.message;
    }

    @Override
    public TelvolioTopBarViewData getTopBarViewData() {
      return this.topBarViewData;
    }

    public NoPuzzle(String message, TelvolioTopBarViewData topBarViewData) {
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(topBarViewData, "topBarViewData");
      this.message = message;
      this.topBarViewData = topBarViewData;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof NoPuzzle)) {
        return false;
      }
      NoPuzzle other2 = (NoPuzzle)other;
      if (!Intrinsics.areEqual(this.message, other2.message)) {
        return false;
      }
      return Intrinsics.areEqual(this.topBarViewData, other2.topBarViewData);
    }

    @Override
    public int hashCode() {
      return this.message.hashCode() * 0x1F + this.topBarViewData.hashCode();
    }

    @Override  // java.lang.Object
    public String toString() {
      return "NoPuzzle(message=" + this.message + ", topBarViewData=" + this.topBarViewData + ')';
    }
  }

  /**
   * A game in progress: the tiles, the word being built, a finished flag, a status message, a
   * numeric id and the top bar, plus the fields the game part reads. hashCode and toString cover
   * only the first six. equals also compares tries, processPendingCount and flexViewData.
   */
  public static final class Playing implements NumberHistoryRepository {
    private final List tiles;
    private final String currentWord;
    private final boolean finished;
    private final String statusMessage;
    private final int id;
    private final TelvolioTopBarViewData topBarViewData;
    // Read by the screen's game part: the words the player may still submit, the submitted words still being
    // checked, and the words accepted so far. The view model gives no found word or dialog, so those keep these defaults.
    private final int tries;
    private final int processPendingCount;
    /**
     * Set here and by no constructor, so every instance holds an equal value and equals can leave
     * it out; the same holds for showDialog and dialogOptions below.
     */
    private final androidx.compose.ui.text.AnnotatedString foundWord = new androidx.compose.ui.text.AnnotatedString("", java.util.Collections.emptyList());
    private final List<String> flexViewData;
    private final boolean showDialog = false;
    private final List<String> dialogOptions = java.util.Collections.emptyList();

    public final int getTries() {
      return this.tries;
    }

    public final int getProcessPendingCount() {
      return this.processPendingCount;
    }

    public final androidx.compose.ui.text.AnnotatedString getFoundWord() {
      return this.foundWord;
    }

    public final List<String> getFlexViewData() {
      return this.flexViewData;
    }

    public final boolean getShowDialog() {
      return this.showDialog;
    }

    public final List<String> getDialogOptions() {
      return this.dialogOptions;
    }

    @Override
    public TelvolioTopBarViewData getTopBarViewData() {
      return this.topBarViewData;
    }

    /**
     * Takes only the six main fields. tries, processPendingCount and flexViewData are carried over
     * from this instance, so a copy always keeps them; the nine-argument constructor is the way to
     * set them.
     */
    public final Playing copy(List tiles, String currentWord, boolean finished, String statusMessage, int id, TelvolioTopBarViewData topBarViewData) {
      Intrinsics.checkNotNullParameter(tiles, "tiles");
      Intrinsics.checkNotNullParameter(currentWord, "currentWord");
      Intrinsics.checkNotNullParameter(statusMessage, "statusMessage");
      Intrinsics.checkNotNullParameter(topBarViewData, "topBarViewData");
      return new Playing(tiles, currentWord, finished, statusMessage, id, topBarViewData, this.tries, this.processPendingCount, this.flexViewData);
    }

    /**
     * Mask bits 1, 2, 4, 8, 16 and 32 stand for tiles, currentWord, finished, statusMessage, id
     * and topBarViewData. A set bit keeps the current value. Mask 59 (all but 4) with finished
     * true yields the same game marked finished. The last parameter is not read.
     */
    public static Playing copy$default(Playing playing, List tiles, String currentWord, boolean finished, String statusMessage, int id, TelvolioTopBarViewData topBarViewData, int mask, Object ignored) {
      return playing.copy((mask & 1) != 0 ? playing.tiles : tiles, (mask & 2) != 0 ? playing.currentWord : currentWord, (mask & 4) != 0 ? playing.finished : finished, (mask & 8) != 0 ? playing.statusMessage : statusMessage, (mask & 16) != 0 ? playing.id : id, (mask & 32) != 0 ? playing.topBarViewData : topBarViewData);
    }

    public final String getCurrentWord() {
      return this.currentWord;
    }

    public final String getStatusMessage() {
      return this.statusMessage;
    }

    public final boolean isFinished() {
      return this.finished;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Playing)) {
        return false;
      }
      Playing other2 = (Playing)other;
      if (!Intrinsics.areEqual(this.tiles, other2.tiles)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.currentWord, other2.currentWord)) {
        return false;
      }
      if (this.finished != other2.finished) {
        return false;
      }
      if (!Intrinsics.areEqual(this.statusMessage, other2.statusMessage)) {
        return false;
      }
      if (this.id != other2.id) {
        return false;
      }
      // These three fields count for equality although hashCode omits them. The hash contract
      // still holds, because equal states agree on every field hashCode reads.
      if (this.tries != other2.tries || this.processPendingCount != other2.processPendingCount || !this.flexViewData.equals(other2.flexViewData)) return false;
      return Intrinsics.areEqual(this.topBarViewData, other2.topBarViewData);
    }

    public final int getId() {
      return this.id;
    }

    public final List<TelvolioTileUiData> getTiles() {
      return this.tiles;
    }

    @Override
    public int hashCode() {
      // Only the six main fields feed the hash, so states that differ just in tries or pending
      // count hash alike while comparing unequal.
      return ((((this.tiles.hashCode() * 0x1F + this.currentWord.hashCode()) * 0x1F + Boolean.hashCode(this.finished)) * 0x1F + this.statusMessage.hashCode()) * 0x1F + Integer.hashCode(this.id)) * 0x1F + this.topBarViewData.hashCode();
    }

    @Override  // java.lang.Object
    public String toString() {
      return "Playing(tiles=" + this.tiles + ", currentWord=" + this.currentWord + ", finished=" + this.finished + ", statusMessage=" + this.statusMessage + ", id=" + this.id + ", topBarViewData=" + this.topBarViewData + ')';
    }

    /**
     * Starts with zero tries, zero pending checks and an empty word list.
     */
    public Playing(List tiles, String currentWord, boolean finished, String statusMessage, int id, TelvolioTopBarViewData topBarViewData) {
      this(tiles, currentWord, finished, statusMessage, id, topBarViewData, 0, 0, java.util.Collections.emptyList());
    }

    /**
     * The only constructor that sets the three game-part fields; copy then carries them forward
     * unchanged.
     */
    public Playing(List tiles, String currentWord, boolean finished, String statusMessage, int id, TelvolioTopBarViewData topBarViewData, int tries, int processPendingCount, List<String> flexViewData) {
      Intrinsics.checkNotNullParameter(tiles, "tiles");
      Intrinsics.checkNotNullParameter(currentWord, "currentWord");
      Intrinsics.checkNotNullParameter(statusMessage, "statusMessage");
      Intrinsics.checkNotNullParameter(topBarViewData, "topBarViewData");
      this.tiles = tiles;
      this.currentWord = currentWord;
      this.finished = finished;
      this.statusMessage = statusMessage;
      this.id = id;
      this.topBarViewData = topBarViewData;
      this.tries = tries;
      this.processPendingCount = processPendingCount;
      this.flexViewData = flexViewData;
    }
  }

}
