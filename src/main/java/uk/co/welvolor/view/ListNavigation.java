/*
 * Static intent builders. A list route becomes a fragment-host intent showing a CustomListFragment
 * made from the route's list id, and a ScreenKey builds its own intent from the context.
 */
package uk.co.welvolor.view;

import android.content.Context;
import android.content.Intent;

import customlist.ui.CustomListFragment;

import route.ListRoute;

/** Intents of the older View-based screens. */
public final class ListNavigation {
    private ListNavigation() {
    }

    /** A word list opened: its practice screen (CustomListFragment) in the fragment host. */
    public static Intent intentFor(ListRoute route, Context context) {
        return FragmentIntents.createIntent(CustomListFragment.Companion.newInstance(route.getListId()), context);
    }

    /** A screen named by its key (the screen's key(): what builds its intent). */
    public static Intent createIntent(ScreenKey key, Context context) {
        return key.intent(context);
    }
}
