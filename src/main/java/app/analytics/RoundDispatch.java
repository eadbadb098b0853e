/*
 * Maps one-letter round and variant codes either to one of several caller-supplied actions or to a
 * display label. Each public method is a thin wrapper over a private switch. Exactly one callback
 * runs per call, and nothing is stored between calls.
 */
package app.analytics;

import kotlin.jvm.functions.Function0;

/**
 * Dispatches on the single-letter round codes (L, N, C) and variant codes (N, F, D, J, M).
 */
public abstract class RoundDispatch {

    public static final void onRound(
            String round,
            Function0 lettersAction,
            Function0 numbersAction,
            Function0 telvafenAction) {
        dispatchRound(round, lettersAction, numbersAction, telvafenAction);
    }

    public static final void onVariant(
            String variant,
            Function0 standardAction,
            Function0 dAction,
            Function0 jAction,
            Function0 mAction) {
        dispatchVariant(variant, standardAction, dAction, jAction, mAction);
    }

    public static final String roundName(String round) {
        return roundLabel(round);
    }

    private static final void dispatchRound(
            String round,
            Function0 lettersAction,
            Function0 numbersAction,
            Function0 telvafenAction) {
        // Matching is exact and case-sensitive, so "l" falls to the default branch and throws. A
        // null round makes the String switch throw NullPointerException before any action runs.
        switch (round) {
            case "L":
                lettersAction.invoke();
                return;
            case "N":
                numbersAction.invoke();
                return;
            case "C":
                telvafenAction.invoke();
                return;
            default:
                throw new IllegalStateException("unexpected round " + round);
        }
    }

    private static final void dispatchVariant(
            String variant,
            Function0 standardAction,
            Function0 dAction,
            Function0 jAction,
            Function0 mAction) {
        switch (variant) {
            // N and F both run standardAction, so onVariant("F", ...) behaves like onVariant("N",
            // ...). This N is a variant code, unrelated to the N round code.
            case "N":
            case "F":
                standardAction.invoke();
                return;
            case "D":
                dAction.invoke();
                return;
            case "J":
                jAction.invoke();
                return;
            case "M":
                mAction.invoke();
                return;
            default:
                throw new IllegalStateException("unexpected variant " + variant);
        }
    }

    private static final String roundLabel(String round) {
        // Uses the same three codes as dispatchRound; for example, roundName("C") returns
        // "telvafen". A code handled by only one of the two switches throws in the other.
        switch (round) {
            case "L":
                return "letters";
            case "N":
                return "numbers";
            case "C":
                return "telvafen";
            default:
                throw new IllegalStateException("unexpected round " + round);
        }
    }
}
