/*
 * Immutable holder of a title, a message and a list of suggestions, with equality, hashing and
 * toString built from all three.
 */
package app.nickname;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SetNicknameData {
    public static final int STABILITY_FLAGS = 8;
    private final String title;
    private final String message;
    private final List suggestions;
    /**
     * Each argument goes through Intrinsics.checkNotNullParameter, so a null throws before any
     * field is set; the list is stored by reference, not copied.
     */
    public SetNicknameData(String title, String message, List suggestions) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(suggestions, "suggestions");
        this.title = title;
        this.message = message;
        this.suggestions = suggestions;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List getSuggestions() {
        return this.suggestions;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        // The same object falls through to true; otherwise the other must be a SetNicknameData
        // with an equal title, message and suggestions.
        if (this != obj) {
            if (!(obj instanceof SetNicknameData)) {
                return false;
            }
            SetNicknameData setNicknameData = (SetNicknameData) obj;
            if (!Intrinsics.areEqual(this.title, setNicknameData.title) || !Intrinsics.areEqual(this.message, setNicknameData.message) || !Intrinsics.areEqual(this.suggestions, setNicknameData.suggestions)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Computes title*961 + message*31 + the suggestions hash; a list's hash follows its
        // contents, so changing the list afterward changes this value.
        return (((this.title.hashCode() * 31) + this.message.hashCode()) * 31) + this.suggestions.hashCode();
    }

    public String toString() {
        return "SetNicknameData(title=" + this.title + ", message=" + this.message + ", suggestions=" + this.suggestions + ")";
    }
}
