/*
 * Wraps the inflated stats layout so callers reach its toolbar and the included content through
 * typed fields instead of repeated lookups. inflate builds the view tree and hands it to bind.
 * bind casts the root, finds the toolbar and passes the content view to ContentStatsBinding, which
 * resolves the text and chart inside it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import uk.co.welvolor.countdown.production.R;

/** View binding of layout activity_stats (written by hand): the toolbar and the included content_stats. */
public final class ActivityStatsBinding {

    private final LinearLayout rootView;

    public final Toolbar toolbar;

    public final ContentStatsBinding content;

    private ActivityStatsBinding(LinearLayout rootView, Toolbar toolbar, ContentStatsBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.content = content;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout params on the XML root are not applied until the caller attaches
     * getRoot() to a container.
     */
    public static ActivityStatsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_stats, null, false));
    }

    /**
     * The root must be a LinearLayout or the cast throws ClassCastException; a missing toolbar id
     * leaves the field null.
     */
    public static ActivityStatsBinding bind(View root) {
        return new ActivityStatsBinding((LinearLayout) root, root.findViewById(R.id.toolbar),
                ContentStatsBinding.bind(root.findViewById(R.id.content)));
    }
}
