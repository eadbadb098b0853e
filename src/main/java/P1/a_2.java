package P1;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public abstract class a_2 {

    public static final kotlin.properties.ReadOnlyProperty a(String name, androidx.datastore.core.handlers.ReplaceFileCorruptionHandler serializer, Function1 produceMigrations, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(produceMigrations, "produceMigrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        return new c_2(name, serializer, produceMigrations, scope);
    }
}
