/*
 * Resolves the stats content's average text and weekly chart from a view inflated elsewhere.
 * ActivityStatsBinding.bind calls it with the included content view, so it has no inflate of its
 * own.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

import uk.co.welvolor.countdown.production.R;

/** View binding of layout content_stats (written by hand): the average line and the played-by-week chart. */
public final class ContentStatsBinding {

    private final View rootView;

    public final TextView averageText;

    public final LineChart playedByWeekChart;

    private ContentStatsBinding(View rootView, TextView averageText, LineChart playedByWeekChart) {
        this.rootView = rootView;
        this.averageText = averageText;
        this.playedByWeekChart = playedByWeekChart;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Any view type is accepted as the root with no cast; only the two lookups can come back null.
     */
    public static ContentStatsBinding bind(View root) {
        return new ContentStatsBinding(root, root.findViewById(R.id.averageText), root.findViewById(R.id.playedByWeekChart));
    }
}
