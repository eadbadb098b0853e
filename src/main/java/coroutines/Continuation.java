package coroutines;

/**
 * Callback through which a suspended computation resumes, with its context and result.
 */
public interface Continuation<T> {

    CoroutineContext getContext();

    void resumeWith(Object result);
}
