package uk.co.welvolor.countdown.screens.settings;

import androidx.appcompat.app.AppCompatActivity;

/** The older settings screen's base: an AppCompat activity (the app's AppCompat theme) that hosts its preference fragment. */
public abstract class SettingsBaseActivity extends AppCompatActivity {
}
