package uk.co.welvolor.countdown.screens.settings;

import android.os.Bundle;
import fragments.SettingsFragment;

public final class SettingsActivity extends SettingsBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new SettingsFragment is created on every onCreate, even when savedInstanceState is
        // present.
        getSupportFragmentManager().o()
                .n(android.R.id.content, new SettingsFragment())
                .g();
    }
}
