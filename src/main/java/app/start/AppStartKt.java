package app.start;

import Z7.b_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.KoinApplication;

/**
 * Entry point that starts the application through the shared starter; a second start throws.
 */
public abstract class AppStartKt {
    public static final KoinApplication startApplication(Function1 appDeclaration) {
        Intrinsics.e(appDeclaration, "appDeclaration");
        return b_2.a.a().startApplication(appDeclaration);
    }

}
