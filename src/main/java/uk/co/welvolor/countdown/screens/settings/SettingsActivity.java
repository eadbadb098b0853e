/*
 * Shows the settings screen: key() supplies an explicit intent that launches this activity, and
 * onCreate puts a SettingsFragment into the window's root content view.
 */
package uk.co.welvolor.countdown.screens.settings;

import android.content.Intent;
import android.os.Bundle;
import fragments.SettingsFragment;
import uk.co.welvolor.view.ScreenKey;

public final class SettingsActivity extends SettingsBaseActivity {

    /** The older home's Settings entry (ListNavigation.createIntent): opens this screen. */
    public static ScreenKey key() {
        return context -> new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the framework's content container, so the activity needs no layout file of its own.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new SettingsFragment())
                .commit();
    }
}
