/*
 * Models what the score screen renders as one of three immutable states: the full results view, a
 * nickname prompt with suggestions, or an error message. Each constructor rejects null references
 * with Kotlin's parameter check, while primitive fields take any value. Lists are kept by
 * reference, not copied, so a caller that later changes one also changes the state's equality and
 * hash. Equality, hashing and text cover every field of each state.
 */
package app.scorescreen;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public sealed class ScoreScreenState {
	private ScoreScreenState() {}

	public static final class Content extends ScoreScreenState {
		public static final int VISIBLE_ROWS = 8;
		private final String topBarTitle;
		/**
		 * Raw lists: element types are not checked when stored, only when a typed getter's result
		 * is read, where a wrong element fails with ClassCastException.
		 */
		private final List leftCells;
		private final List rounds;
		private final String nickname;
		/**
		 * No relation between score and maxScore is enforced; a score above maxScore, or negative
		 * values, are stored as given.
		 */
		private final int score;
		private final int maxScore;
		private final boolean showSubmitButton;
		private final boolean showPlayAgainButton;

		public Content(
			String topBarTitle,
			List leftCells,
			List rounds,
			String nickname,
			int score,
			int maxScore,
			boolean showSubmitButton,
			boolean showPlayAgainButton
		) {
			super();
			Intrinsics.checkNotNullParameter(topBarTitle, "topBarTitle");
			Intrinsics.checkNotNullParameter(leftCells, "leftCells");
			Intrinsics.checkNotNullParameter(rounds, "rounds");
			Intrinsics.checkNotNullParameter(nickname, "nickname");
			this.topBarTitle = topBarTitle;
			this.leftCells = leftCells;
			this.rounds = rounds;
			this.nickname = nickname;
			this.score = score;
			this.maxScore = maxScore;
			this.showSubmitButton = showSubmitButton;
			this.showPlayAgainButton = showPlayAgainButton;
		}

		public final String getTopBarTitle() {
			return this.topBarTitle;
		}

		/**
		 * Returns the stored list through an unchecked conversion to the element type; callers get
		 * the same list object, not a copy.
		 */
		public final List<ScoreScreenEffect> getLeftCells() {
			return this.leftCells;
		}

		public final List<app.countdown.round.RoundRow> getRounds() {
			return this.rounds;
		}

		public final boolean getShowSubmitButton() {
			return this.showSubmitButton;
		}

		public final boolean getShowPlayAgainButton() {
			return this.showPlayAgainButton;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Content)) return false;
			Content that = (Content) other;
			// All eight fields must match; the list comparisons use List.equals, so element order
			// and each element's equals matter.
			return Intrinsics.areEqual(this.topBarTitle, that.topBarTitle)
					&& Intrinsics.areEqual(this.leftCells, that.leftCells)
					&& Intrinsics.areEqual(this.rounds, that.rounds)
					&& Intrinsics.areEqual(this.nickname, that.nickname)
					&& this.score == that.score
					&& this.maxScore == that.maxScore
					&& this.showSubmitButton == that.showSubmitButton
					&& this.showPlayAgainButton == that.showPlayAgainButton;
		}

		@Override
		public int hashCode() {
			// Folds the fields left to right, multiplying by 31 before each add; int overflow
			// wraps, which is harmless for a hash. Boolean.hashCode gives 1231 for true and 1237
			// for false.
			return ((((((this.topBarTitle.hashCode() * 31
					+ this.leftCells.hashCode()) * 31
					+ this.rounds.hashCode()) * 31
					+ this.nickname.hashCode()) * 31
					+ Integer.hashCode(this.score)) * 31
					+ Integer.hashCode(this.maxScore)) * 31
					+ Boolean.hashCode(this.showSubmitButton)) * 31
					+ Boolean.hashCode(this.showPlayAgainButton);
		}

		@Override
		public String toString() {
			return "Content("
					+ "topBarTitle=" + this.topBarTitle + ", "
					+ "leftCells=" + this.leftCells + ", "
					+ "rounds=" + this.rounds + ", "
					+ "nickname=" + this.nickname + ", "
					+ "score=" + this.score + ", "
					+ "maxScore=" + this.maxScore + ", "
					+ "showSubmitButton=" + this.showSubmitButton + ", "
					+ "showPlayAgainButton=" + this.showPlayAgainButton + ")";
		}
	}

	public static final class ShowSetNickname extends ScoreScreenState {
		private final String title;
		private final String message;
		private final List suggestions;

		public ShowSetNickname(String title, String message, List suggestions) {
			super();
			Intrinsics.checkNotNullParameter(title, "title");
			Intrinsics.checkNotNullParameter(message, "message");
			Intrinsics.checkNotNullParameter(suggestions, "suggestions");
			this.title = title;
			this.message = message;
			this.suggestions = suggestions;
		}

		public final String getTitle() {
			return this.title;
		}

		public final String getMessage() {
			return this.message;
		}

		/**
		 * Returned raw, unlike Content's getters, so callers must cast the elements themselves.
		 */
		public final List getSuggestions() {
			return this.suggestions;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ShowSetNickname)) return false;
			ShowSetNickname that = (ShowSetNickname) other;
			return Intrinsics.areEqual(this.title, that.title)
					&& Intrinsics.areEqual(this.message, that.message)
					&& Intrinsics.areEqual(this.suggestions, that.suggestions);
		}

		@Override
		public int hashCode() {
			return (this.title.hashCode() * 31 + this.message.hashCode()) * 31 + this.suggestions.hashCode();
		}

		@Override
		public String toString() {
			return "ShowSetNickname("
					+ "title=" + this.title + ", "
					+ "message=" + this.message + ", "
					+ "suggestions=" + this.suggestions + ")";
		}
	}

	/**
	 * An error state holding only its message; equal messages give equal states.
	 */
	public static final class Error extends ScoreScreenState {
		private final String message;

		public Error(String message) {
			super();
			Intrinsics.checkNotNullParameter(message, "message");
			this.message = message;
		}

		public final String getMessage() {
			return this.message;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Error)) return false;
			Error that = (Error) other;
			return Intrinsics.areEqual(this.message, that.message);
		}

		@Override
		public int hashCode() {
			return this.message.hashCode();
		}

		@Override
		public String toString() {
			return "Error(" + "message=" + this.message + ")";
		}
	}
}
