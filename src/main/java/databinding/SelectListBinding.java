/*
 * Binds the list screen: inflate builds select_list and hands it to bind. bind casts the root,
 * finds the toolbar and passes the list_content view to ContentSelectListBinding, which finds the
 * recycler view inside it. Callers reach the list as listContent.recyclerView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import uk.co.welvolor.countdown.R;

/** View binding of select_list (written by hand): its toolbar and the included list content. */
public final class SelectListBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final ContentSelectListBinding listContent;

    private SelectListBinding(LinearLayout rootView, Toolbar toolbar, ContentSelectListBinding listContent) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.listContent = listContent;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SelectListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.select_list, null, false));
    }

    /**
     * The root must be a LinearLayout, and the list_content view must be a FrameLayout for the
     * nested bind's cast.
     */
    public static SelectListBinding bind(View view) {
        return new SelectListBinding((LinearLayout) view, view.findViewById(R.id.toolbar),
                ContentSelectListBinding.bind(view.findViewById(R.id.list_content)));
    }
}
