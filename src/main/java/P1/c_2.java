/*
 * Holds what a T6.a_2 implementation is built from: a store name, serializer, migration producer
 * and coroutine scope, all fixed at construction.
 */
package P1;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import c7.O_2;

public final class c_2 implements T6.a_2 {

    private final N1.b_2 serializer;
    private final Function1 produceMigrations;
    private final O_2 scope;
    private final Object lock = new Object();

    private final String name;

    /**
     * Name, migration producer and scope throw on null here; the serializer is stored as given, so
     * it may be null.
     */
    public c_2(String name, N1.b_2 serializer, Function1 produceMigrations, O_2 scope) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(produceMigrations, "produceMigrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.name = name;
        this.serializer = serializer;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }
}
