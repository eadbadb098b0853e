package P1;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class c_2 implements kotlin.properties.ReadOnlyProperty {

    private final androidx.datastore.core.handlers.ReplaceFileCorruptionHandler serializer;
    private final Function1 produceMigrations;
    private final CoroutineScope scope;
    private final Object lock = new Object();

    private final String name;

    public c_2(String name, androidx.datastore.core.handlers.ReplaceFileCorruptionHandler serializer, Function1 produceMigrations, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(produceMigrations, "produceMigrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.name = name;
        this.serializer = serializer;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }
}
