/*
 * Starts a single Koin application and hands out its container afterwards. The application and its
 * Koin live in static fields: register fills them, and get reads koin, throwing until a start has
 * succeeded. startApplication runs its steps under the instance lock and registers before running
 * the caller's declaration, so a second start fails before the declaration runs.
 */
package app.start;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.error.KoinApplicationAlreadyStartedException;

public final class AppStarterImpl implements AppStarter {

    private static KoinApplication koinApplication;

    private static Koin koin;

    public static final AppStarterImpl instance = new AppStarterImpl();

    private AppStarterImpl() {
    }

    private final void register(KoinApplication koinApplication) {
        if (koin != null) {
            // A non-null koin means a start already registered. sneakyThrow rethrows the exception
            // without a throws clause; the throw keyword here only satisfies the compiler.
            throw sneakyThrow(new KoinApplicationAlreadyStartedException("A Koin Application has already been started"));
        } else {
            AppStarterImpl.koinApplication = koinApplication;
            AppStarterImpl.koin = koinApplication.getKoin();
        }
    }

    @Override
    public KoinApplication startApplication(Function1 appDeclaration) {
        Intrinsics.checkNotNullParameter(appDeclaration, "appDeclaration");
        KoinApplication koinApplication;
        // Keep init, register, declaration and eager creation in this order, so eager instances
        // are built only after the caller's declaration has configured the application.
        synchronized (this) {
            koinApplication = KoinApplication.Companion.init();
            instance.register(koinApplication);
            appDeclaration.invoke(koinApplication);
            koinApplication.createEagerInstances();
        }
        return koinApplication;
    }

    @Override
    public Koin get() {
        // A local copy so the null check and the return see the same value.
        Koin current = koin;
        if (current == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        } else {
            return current;
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
