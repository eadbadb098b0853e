package solver;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface StepRunner {

    /**
     * Kotlin suspend form: the call may return a suspension marker and resume through completion.
     */
    Object run(List steps, int numbersCount, Continuation completion);
}
