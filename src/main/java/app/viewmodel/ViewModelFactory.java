package app.viewmodel;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.c0_2;

public interface ViewModelFactory {
   /**
    * Implementations build a view model for the given key.
    */
   c0_2 createViewModel(Q_2 source, String key);
}
