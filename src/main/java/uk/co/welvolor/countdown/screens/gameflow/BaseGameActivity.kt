/*
 * Checks its own type and fills only GameFlowActivity's fields. The coordinator is built here from
 * the activity and two Koin lookups, resolved by type as its adverts callbacks and history
 * repository.
 */
package uk.co.welvolor.countdown.screens.gameflow

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.get

/**
 * The base of the older game flow: before its onCreate reads them, it hands GameFlowActivity its
 * analytics, round decoder and coordinator, from Koin.
 */
abstract class BaseGameActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        if (this is GameFlowActivity) {
            analytics = get()
            roundDecoder = get<app.domain.RoundDataParser>()
            coordinator = GameFlowCoordinator(this, get(), get())
        }
        // Runs after the assignments, so the fields are ready when the subclass's onCreate
        // continues.
        super.onCreate(savedInstanceState)
    }
}
