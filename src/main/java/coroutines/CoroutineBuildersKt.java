package coroutines;

import core.Result;

import core.Unit;

import functions.Function2;

import app.util3.Intrinsics;

import coroutines2.CoroutineIntrinsics;

public abstract class CoroutineBuildersKt {

    /**
     * Builds the coroutine and intercepts it but does not run it. The suspended-state wrapper lets
     * the caller start it later by resuming the returned continuation.
     */
    public static final Continuation createCoroutine(Function2 function2, Object obj, Continuation continuation) {
        Intrinsics.checkNotNullParameter(function2, "<this>");
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return new SafeContinuation(CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(function2, obj, continuation)), CoroutineIntrinsics.getCOROUTINE_SUSPENDED());
    }

    /**
     * Builds, intercepts and immediately resumes with Result.success(Unit), so the body starts at
     * once and nothing is returned.
     */
    public static final void startCoroutine(Function2 function2, Object obj, Continuation continuation) {
        Intrinsics.checkNotNullParameter(function2, "<this>");
        Intrinsics.checkNotNullParameter(continuation, "completion");
        CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(function2, obj, continuation)).resumeWith(Result.success(Unit.INSTANCE));
    }
}
