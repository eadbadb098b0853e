/*
 * Builds a ViewModel from a SavedStateHandle and a string key.
 */
package app.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelFactory {
   ViewModel createViewModel(SavedStateHandle source, String key);
}
