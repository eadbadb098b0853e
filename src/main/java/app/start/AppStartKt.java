/*
 * Static entry point that rejects a null declaration and delegates the start to the shared
 * AppStarterImpl instance.
 */
package app.start;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.KoinApplication;

public abstract class AppStartKt {
    public static final KoinApplication startApplication(Function1 appDeclaration) {
        Intrinsics.checkNotNullParameter(appDeclaration, "appDeclaration");
        return AppStarterImpl.instance.startApplication(appDeclaration);
    }

}
