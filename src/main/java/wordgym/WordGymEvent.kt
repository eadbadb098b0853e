package wordgym

/** The word gym screen's one-shot events (FragmentNavigationHandler.visitTelvafen handles Exit). */
sealed class WordGymEvent {
    object Exit : WordGymEvent()
    object RequestSolve : WordGymEvent()
}
