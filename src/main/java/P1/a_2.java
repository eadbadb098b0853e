/*
 * Builds a c_2, typed as T6.a_2, from a name, serializer, migration producer and coroutine scope.
 */
package P1;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import c7.O_2;

public abstract class a_2 {

    public static final T6.a_2 a(String name, N1.b_2 serializer, Function1 produceMigrations, O_2 scope) {
        // Name, migration producer and scope fail at once on null; the serializer is passed on
        // without a check.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(produceMigrations, "produceMigrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        return new c_2(name, serializer, produceMigrations, scope);
    }
}
