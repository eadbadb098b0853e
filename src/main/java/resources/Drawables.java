/*
 * Static int constants copied from R.drawable. The private constructor keeps the holder from being
 * instantiated.
 */
package resources;

import uk.co.welvolor.countdown.R;

/** The drawable ids the upgrade screen's Java composables read, under their names: the app's R.drawable entries. */
public final class Drawables {
    public static final int backIcon = R.drawable.ic_back;
    public static final int dismissIcon = R.drawable.ic_baseline_close_24;
    public static final int statsImage = R.drawable.ic_stats;

    private Drawables() {
    }
}
