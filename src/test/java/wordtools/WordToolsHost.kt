/*
 * Gives word-tools tests the app's Koin modules plus a recording EventVisitor bound as
 * fragmentNavigator. Koin starts when the host is built, so it must be stopped before another host
 * is made. show opens a fragment in a fresh FragmentContainerActivity; waitFor and eventually poll
 * the main looper until a condition holds, and click presses a labelled node and then drains the
 * looper.
 */
package wordtools

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeNodes
import androidx.fragment.app.Fragment
import app.deeplink.EventVisitor
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents
import java.lang.reflect.Proxy
import java.time.Duration

/** The app's Koin modules with a navigator that records the events the word tools' screens hand it, and their fragments shown as the app shows them. */
class WordToolsHost {
    val events = mutableListOf<Any>()

    /**
     * Object methods are answered by identity. Any other call appends its first argument to events
     * and returns null, so that call needs at least one argument and a return type that accepts
     * null.
     */
    private val navigator = Proxy.newProxyInstance(EventVisitor::class.java.classLoader, arrayOf(EventVisitor::class.java)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args!![0]
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "RecordingNavigator"
            else -> events.add(args!![0]).let { null }
        }
    } as EventVisitor

    val koin: Koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(
            coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module,
            module { factory<EventVisitor>(named("fragmentNavigator")) { navigator } },
        )
    }.koin

    fun show(fragment: Fragment): View =
        Robolectric.buildActivity(FragmentContainerActivity::class.java, FragmentIntents.createIntent(fragment, RuntimeEnvironment.getApplication()))
            .setup().get().window.decorView

    /** Runs the main looper until [done] holds for the screen's texts (the data comes off the main thread). */
    fun waitFor(screen: View, done: (List<String>) -> Boolean): List<String> = eventually({ ComposeNodes.texts(screen) }, done)

    /** Runs the main looper until [done] holds for what [read] gives, for 20 s at most. */
    fun <T> eventually(read: () -> T, done: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 20_000
        var value = read()
        // Each round advances 150 ms of looper time and sleeps 20 ms for other threads. After 20 s
        // the last value is returned even if done never held, so callers must check it.
        while (!done(value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
            Thread.sleep(20)
            value = read()
        }
        return value
    }

    fun click(screen: View, label: String) {
        ComposeNodes.click(screen, label)
        // Runs the tasks the click posted to the main looper before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
