/*
 * Immutable snapshot of the selection, noted words, current word, shuffle visibility and timer,
 * delivered to views through PlayingScreenView.getTimerState. Equality and hashing cover all five
 * fields, so a change in any one of them, including the nested TimerData, yields an unequal
 * snapshot.
 */
package app.playing;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UiData {
    private final String selection;
    private final List notedWords;
    private final String currentWord;
    private final boolean shuffleVisible;
    private final TimerData timer;
    /**
     * All references are null-checked through Intrinsics; the noted-word list is kept by
     * reference, so later changes to it show through getNotedWords.
     */
    public UiData(String selection, List notedWords, String currentWord, boolean shuffleVisible, TimerData timer) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        Intrinsics.checkNotNullParameter(notedWords, "notedWords");
        Intrinsics.checkNotNullParameter(currentWord, "currentWord");
        Intrinsics.checkNotNullParameter(timer, "timer");
        this.selection = selection;
        this.notedWords = notedWords;
        this.currentWord = currentWord;
        this.shuffleVisible = shuffleVisible;
        this.timer = timer;
    }

    public final String getCurrentWord() {
        return currentWord;
    }

    public final List getNotedWords() {
        return notedWords;
    }

    public final String getSelection() {
        return selection;
    }

    public final boolean isShuffleVisible() {
        return shuffleVisible;
    }

    public final TimerData getTimer() {
        return timer;
    }

    @Override
    public boolean equals(Object obj) {
        // Fields are compared in declaration order and the first mismatch returns false; timer
        // uses TimerData.equals, so text and progress must both match.
        if (this != obj) {
            if (!(obj instanceof UiData)) {
                return false;
            }
            UiData uiData = (UiData) obj;
            if (!Intrinsics.areEqual(this.selection, uiData.selection)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.notedWords, uiData.notedWords)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currentWord, uiData.currentWord)) {
                return false;
            }
            if (this.shuffleVisible != uiData.shuffleVisible) {
                return false;
            }
            if (!Intrinsics.areEqual(this.timer, uiData.timer)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Expands to selection*923521 + notedWords*29791 + currentWord*961 + shuffle*31 + timer in
        // wrapping int arithmetic. Boolean.hashCode gives 1231 for true and 1237 for false, so a
        // true shuffleVisible adds 38161.
        return (((((((this.selection.hashCode() * 31) + this.notedWords.hashCode()) * 31) + this.currentWord.hashCode()) * 31) + Boolean.hashCode(this.shuffleVisible)) * 31) + this.timer.hashCode();
    }

    @Override
    public String toString() {
        return "UiData(selection=" + this.selection + ", notedWords=" + this.notedWords + ", currentWord=" + this.currentWord + ", shuffleVisible=" + this.shuffleVisible + ", timer=" + this.timer + ")";
    }
}
