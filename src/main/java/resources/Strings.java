/*
 * Static int constants copied from R.string, with a private constructor so the holder is never
 * instantiated. Each holds a resource id, not text, so it has to be resolved against a Context or
 * in composition.
 */
package resources;

import uk.co.welvolor.countdown.R;

/** The string ids the upgrade screen's Java composables read, under their names: the app's R.string entries. */
public final class Strings {
    public static final int back = R.string.back_button__content_description;
    public static final int errorTitle = R.string.error_title;
    public static final int errorBody = R.string.scoreboard2_upgrade_error;
    public static final int dismissLabel = R.string.countdown_supporter_close;

    private Strings() {
    }
}
