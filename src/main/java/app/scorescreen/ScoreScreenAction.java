/*
 * Defines a closed set of immutable value objects, one per action the score screen can request,
 * which a caller tells apart by subclass and reads through getters. Variants with a payload check
 * their reference argument for null when built, then compare and hash by that payload. Two actions
 * of the same subclass with equal payloads can therefore stand in for each other as map keys. The
 * three variants without a payload are singletons reached through INSTANCE and compare by class.
 */
package app.scorescreen;

import app.challenge.GameFormat;
import kotlin.jvm.internal.Intrinsics;

public sealed class ScoreScreenAction {
	/**
	 * Private, so only the subclasses nested in this file can extend it, which keeps the set of
	 * actions fixed.
	 */
	private ScoreScreenAction() {}

	/**
	 * Asks for the high scores of one game format; equal formats give equal actions.
	 */
	public static final class ViewHighScores extends ScoreScreenAction {
		private final GameFormat format;

		public ViewHighScores(GameFormat format) {
			super();
			// Rejects a null format with an exception naming the parameter, so format is non-null
			// from here on and hashCode can call it directly.
			Intrinsics.checkNotNullParameter(format, "format");
			this.format = format;
		}

		public final GameFormat getFormat() {
			return this.format;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ViewHighScores)) return false;
			ViewHighScores that = (ViewHighScores) other;
			// A null-safe comparison; since both formats are non-null, it comes down to
			// format.equals.
			return Intrinsics.areEqual(this.format, that.format);
		}

		@Override
		public int hashCode() {
			return this.format.hashCode();
		}

		@Override
		public String toString() {
			return "ViewHighScores(" + "format=" + this.format + ")";
		}
	}

	public static final class Replay extends ScoreScreenAction {
		/**
		 * Narrower than ViewHighScores: only a GameFormat.VariableFormat can identify the
		 * scoreboard to replay.
		 */
		private final GameFormat.VariableFormat scoreboardIdentifier;

		public Replay(GameFormat.VariableFormat scoreboardIdentifier) {
			super();
			Intrinsics.checkNotNullParameter(scoreboardIdentifier, "scoreboardIdentifier");
			this.scoreboardIdentifier = scoreboardIdentifier;
		}

		public final GameFormat.VariableFormat getScoreboardIdentifier() {
			return this.scoreboardIdentifier;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Replay)) return false;
			Replay that = (Replay) other;
			return Intrinsics.areEqual(this.scoreboardIdentifier, that.scoreboardIdentifier);
		}

		@Override
		public int hashCode() {
			return this.scoreboardIdentifier.hashCode();
		}

		@Override
		public String toString() {
			return "Replay(" + "scoreboardIdentifier=" + this.scoreboardIdentifier + ")";
		}
	}

	/**
	 * Carries the text to show when the score is given up; compared and hashed by that text alone.
	 */
	public static final class AbandonScore extends ScoreScreenAction {
		private final String message;

		public AbandonScore(String message) {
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
			if (!(other instanceof AbandonScore)) return false;
			AbandonScore that = (AbandonScore) other;
			return Intrinsics.areEqual(this.message, that.message);
		}

		@Override
		public int hashCode() {
			return this.message.hashCode();
		}

		@Override
		public String toString() {
			return "AbandonScore(" + "message=" + this.message + ")";
		}
	}

	public static final class EndGameUpsell extends ScoreScreenAction {
		/**
		 * Stored as given with no range check, so zero or negative values are accepted; being
		 * primitive, it needs no null check.
		 */
		private final int disabledTimer;

		public EndGameUpsell(int disabledTimer) {
			super();
			this.disabledTimer = disabledTimer;
		}

		public final int getDisabledTimer() {
			return this.disabledTimer;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof EndGameUpsell)) return false;
			EndGameUpsell that = (EndGameUpsell) other;
			return this.disabledTimer == that.disabledTimer;
		}

		@Override
		public int hashCode() {
			// Integer.hashCode returns the value itself, so EndGameUpsell(5) hashes to 5.
			return Integer.hashCode(this.disabledTimer);
		}

		@Override
		public String toString() {
			return "EndGameUpsell(" + "disabledTimer=" + this.disabledTimer + ")";
		}
	}

	/**
	 * Same shape as AbandonScore, but the instanceof check in equals keeps the two apart:
	 * AbandonScore("x") never equals ConfirmPlayAgainWithoutSubmit("x").
	 */
	public static final class ConfirmPlayAgainWithoutSubmit extends ScoreScreenAction {
		private final String message;

		public ConfirmPlayAgainWithoutSubmit(String message) {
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
			if (!(other instanceof ConfirmPlayAgainWithoutSubmit)) return false;
			ConfirmPlayAgainWithoutSubmit that = (ConfirmPlayAgainWithoutSubmit) other;
			return Intrinsics.areEqual(this.message, that.message);
		}

		@Override
		public int hashCode() {
			return this.message.hashCode();
		}

		@Override
		public String toString() {
			return "ConfirmPlayAgainWithoutSubmit(" + "message=" + this.message + ")";
		}
	}

	public static final class GoToGameSetup extends ScoreScreenAction {
		/**
		 * The sole instance; the private constructor below keeps code outside this file from
		 * making more.
		 */
		public static final GoToGameSetup INSTANCE = new GoToGameSetup();

		private GoToGameSetup() {
			super();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (other == null) return false;
			// Equality is by exact class, so any GoToGameSetup equals INSTANCE, and the fixed hash
			// below stays consistent with that.
			if (this.getClass() != other.getClass()) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 265080785;
		}

		@Override
		public String toString() {
			return "GoToGameSetup";
		}
	}

	public static final class ReturnToGamesList extends ScoreScreenAction {
		/**
		 * The sole instance, with the same class-based equality and fixed hash as GoToGameSetup.
		 */
		public static final ReturnToGamesList INSTANCE = new ReturnToGamesList();

		private ReturnToGamesList() {
			super();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (other == null) return false;
			if (this.getClass() != other.getClass()) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 1024733021;
		}

		@Override
		public String toString() {
			return "ReturnToGamesList";
		}
	}

	public static final class Exit extends ScoreScreenAction {
		/**
		 * The sole instance; equality and hashing follow the GoToGameSetup pattern.
		 */
		public static final Exit INSTANCE = new Exit();

		private Exit() {
			super();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (other == null) return false;
			if (this.getClass() != other.getClass()) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 7170709;
		}

		@Override
		public String toString() {
			return "Exit";
		}
	}

	/**
	 * An error the score screen shows in its own dialog (PelroVoScreen) instead of handing it on.
	 */
	public static final class ShowError extends ScoreScreenAction {
		/**
		 * equals, hashCode and toString are not overridden here, so two ShowError objects with the
		 * same message are not equal, and toString gives the default class name and hash text.
		 */
		private final String message;

		public ShowError(String message) {
			super();
			// Null is rejected here, so getMessage never returns null.
			Intrinsics.checkNotNullParameter(message, "message");
			this.message = message;
		}

		public final String getMessage() {
			return this.message;
		}
	}
}
