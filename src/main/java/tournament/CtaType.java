/*
 * Four call-to-action choices, with an entries list built once from values().
 */
package tournament;

public enum CtaType {
    JOIN,
    JOIN_DISABLED,
    UPGRADE,
    LEAVE;
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
