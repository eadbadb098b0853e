/*
 * AbstractSavedStateViewModelFactory makes the SavedStateHandle from the owner and the default
 * arguments, then hands it to create, which leaves the build to factory.
 */
package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Builds a letters round's view model through [factory] for [key] (the round's variant), over a
 * SavedStateHandle that starts from [defaultArgs] (the fragment's arguments) and is kept in [owner]'s
 * saved state.
 */
class SavedStateFactory(
    private val factory: ViewModelFactory,
    private val key: String,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * The key that create receives is ignored; this.key is needed because that parameter shadows
     * the property. The cast to T is unchecked, so callers must ask for the class that factory
     * builds for this key.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        factory.createViewModel(handle, this.key) as T
}
