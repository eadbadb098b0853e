/*
 * Starts coroutines by intercepting a continuation and resuming it with Unit, so the first step
 * runs through its dispatcher. Each of the three start methods catches any throwable raised while
 * creating, intercepting or dispatching. It passes that throwable to resumeWithException, which
 * fails the completion continuation and then rethrows the same throwable.
 */
package app.coroutines;

import lang.Result;
import lang.ResultKt;
import lang.Unit;

import coroutines.Continuation;

import coroutines2.CoroutineIntrinsics;

import functions.Function1;
import functions.Function2;

import dispatch.DispatchedContinuations;

import kotlinx.coroutines.DispatchException;

public abstract class CoroutineStarter {
    /**
     * A DispatchException is replaced by its cause, so completion sees the underlying failure
     * rather than the dispatch wrapper. After resumeWith, the throwable is thrown again, and the
     * catch passes it through sneakyThrow so it leaves unchanged without a throws clause.
     */
    private static final void resumeWithException(Continuation completion, Throwable exception) {
        try {
            if (exception instanceof DispatchException) {
                exception = ((DispatchException) exception).getCause();
            }
            Result.Companion companion = Result.Companion;
            completion.resumeWith(Result.box(ResultKt.createFailure(exception)));
            throw exception;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * continuation is an already created coroutine, so only interception and the first resume
     * happen here; failures go to the separate completion.
     */
    public static final void startBlock(Continuation continuation, Continuation completion) {
        try {
            Continuation intercepted = CoroutineIntrinsics.intercepted(continuation);
            Result.Companion companion = Result.Companion;
            DispatchedContinuations.resume(intercepted, Result.box(Unit.INSTANCE));
        } catch (Throwable exception) {
            resumeWithException(completion, exception);
        }
    }

    /**
     * The block is wrapped with continuation as its completion, so that same continuation also
     * receives any failure from starting it.
     */
    public static final void startLambda(Function1 block, Continuation continuation) {
        try {
            Continuation intercepted = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(block, continuation));
            Result.Companion companion = Result.Companion;
            DispatchedContinuations.resume(intercepted, Result.box(Unit.INSTANCE));
        } catch (Throwable exception) {
            resumeWithException(continuation, exception);
        }
    }

    /**
     * Same path as startLambda, with receiver handed to block as its first argument.
     */
    public static final void startWithReceiver(Function2 block, Object receiver, Continuation continuation) {
        try {
            Continuation intercepted = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(block, receiver, continuation));
            Result.Companion companion = Result.Companion;
            DispatchedContinuations.resume(intercepted, Result.box(Unit.INSTANCE));
        } catch (Throwable exception) {
            resumeWithException(continuation, exception);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable propagates as is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
