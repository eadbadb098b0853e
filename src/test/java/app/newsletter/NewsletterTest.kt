/*
 * Opens OptionsFragment in FragmentContainerActivity with the app's Koin modules, types addresses
 * into the newsletter field and reads the stored address through StringProvider. enter finds the
 * field by the text it shows, types, then submits with the keyboard action; each step idles the
 * main looper so validation and storing run before the checks.
 */
package app.newsletter

import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import app.domain.StringProvider
import options.OptionsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents

/** The newsletter sign-up (the screen the menu's Newsletter row opens): a valid address is kept, a malformed or empty one is not. */
@RunWith(RobolectricTestRunner::class)
class NewsletterTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aValidEmailIsKeptAndAMalformedOrEmptyOneIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(app)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, FragmentIntents.createIntent(OptionsFragment.newInstance(), app))
            .setup().get().window.decorView
        // The field shows its value, or while empty the card's text under it (the stored address, or "Enter email").
        val enter = { shown: String, email: String ->
            ComposeNodes.type(screen, shown, email)
            shadowOf(Looper.getMainLooper()).idle()
            ComposeNodes.pressImeAction(screen, email.ifEmpty { shown })
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()

        // After typing, the field shows email, so the action is pressed on that node; an empty
        // email leaves shown on screen instead.
        enter("Enter email", "player@")
        // "player@" has no domain, so it is refused with a message and nothing is stored; the
        // store still reads empty.
        assertTrue(ComposeNodes.texts(screen).contains("Invalid email"))
        assertEquals("", koin.get<StringProvider>().get())

        // The field still shows the refused text, so that is what locates it.
        enter("player@", "player@mail.example")
        assertTrue(ComposeNodes.texts(screen).toString(), ComposeNodes.texts(screen).contains("📧 You're signed up as player@mail.example"))
        // Submitting an empty field keeps the stored address rather than clearing it.
        enter("player@mail.example", "")
        assertEquals("player@mail.example", koin.get<StringProvider>().get())
    }
}
