/*
 * Gives the list screen's included content a typed handle on its RecyclerView;
 * SelectListBinding.bind finds the content view and passes it here, so this class has no inflate.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.welvolor.countdown.R;

/** View binding of content_select_list (written by hand): the lists' recycler view. */
public final class ContentSelectListBinding {
    private final FrameLayout rootView;
    public final RecyclerView recyclerView;

    private ContentSelectListBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The view must be a FrameLayout or the cast throws; without a recycler_view id inside it the
     * field is null.
     */
    public static ContentSelectListBinding bind(View view) {
        return new ContentSelectListBinding((FrameLayout) view, view.findViewById(R.id.recycler_view));
    }
}
