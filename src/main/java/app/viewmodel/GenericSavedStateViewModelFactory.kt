/*
 * Adapts the AndroidX saved-state factory to a ViewModelFactory, so the ViewModel it builds gets
 * the SavedStateHandle for the given owner and bundle plus a fixed variantId.
 */
package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class GenericSavedStateViewModelFactory(
    private val viewModelFactory: ViewModelFactory,
    private val variantId: String,
    owner: SavedStateRegistryOwner,
    bundle: Bundle?
) : AbstractSavedStateViewModelFactory(owner, bundle) {
    /**
     * Ignores key and modelClass and casts whatever the delegate returns to T.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return viewModelFactory.createViewModel(handle, variantId) as T
    }
}
