// Stand-in helper: the Java-callable form of Compose's Updater (a value class whose constructor-impl and set-impl Java cannot call).
package runtime;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Wraps a node's Composer and sets a node property when its value is new or changed. */
public final class Updater {
    private Updater() {
    }

    public static Composer constructor(Composer composer) {
        return composer;
    }

    public static Composer constructorImpl(Composer composer) {
        return composer;
    }

    public static Composer a(Composer composer) {
        return composer;
    }

    public static Composer init(Composer composer) {
        return composer;
    }

    public static Composer wrap(Composer composer) {
        return composer;
    }

    public static Composer of(Composer composer) {
        return composer;
    }

    public static <T, V> void set(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static <T, V> void setImpl(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        set(composer, value, block);
    }

    public static <T, V> void b(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        set(composer, value, block);
    }
}
