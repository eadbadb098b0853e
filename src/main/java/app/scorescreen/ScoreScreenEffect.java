/*
 * Immutable value objects for what the score screen displays; ScoreScreenState.Content holds a
 * list of them as its left cells. Both variants reject null strings when built, then compare, hash
 * and print by their fields.
 */
package app.scorescreen;

import kotlin.jvm.internal.Intrinsics;

public sealed class ScoreScreenEffect {
	private ScoreScreenEffect() {}

	public static final class FinalScore extends ScoreScreenEffect {
		private final String header;
		private final String body;

		public FinalScore(String header, String body) {
			super();
			Intrinsics.checkNotNullParameter(header, "header");
			Intrinsics.checkNotNullParameter(body, "body");
			this.header = header;
			this.body = body;
		}

		public final String getHeader() {
			return this.header;
		}

		public final String getBody() {
			return this.body;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof FinalScore)) return false;
			FinalScore that = (FinalScore) other;
			// Both fields must match; neither can be null after the constructor checks.
			return Intrinsics.areEqual(this.header, that.header)
					&& Intrinsics.areEqual(this.body, that.body);
		}

		@Override
		public int hashCode() {
			// A mix that multiplies by 31: header "a" (97) and body "b" (98) give 97 * 31 + 98 =
			// 3105, while swapping them gives 98 * 31 + 97 = 3135, so order matters.
			return this.header.hashCode() * 31 + this.body.hashCode();
		}

		@Override
		public String toString() {
			return "FinalScore(" + "header=" + this.header + ", " + "body=" + this.body + ")";
		}
	}

	/**
	 * Carries one message; equal messages make equal effects.
	 */
	public static final class ViewLeaderboard extends ScoreScreenEffect {
		private final String message;

		public ViewLeaderboard(String message) {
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
			if (!(other instanceof ViewLeaderboard)) return false;
			ViewLeaderboard that = (ViewLeaderboard) other;
			return Intrinsics.areEqual(this.message, that.message);
		}

		@Override
		public int hashCode() {
			return this.message.hashCode();
		}

		@Override
		public String toString() {
			return "ViewLeaderboard(" + "message=" + this.message + ")";
		}
	}
}
