package F7;

import J7.b_2;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentCallbacks;

public abstract class a_2 {
    public static final V7.a_2 a(ComponentCallbacks componentCallbacks) {
        Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
        // Reads b_2.a on every call; nothing is cached here.
        return b_2.a.get().h().e();
    }
}
