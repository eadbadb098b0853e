/*
 * Overrides the activity's default view-model factory, so any lookup that names no factory of its
 * own resolves its class through Koin.
 */
package uk.co.welvolor.countdown.screens.dictionary;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.koin.java.KoinJavaComponent;

/**
 * The dictionary activity's base: its default view-model factory builds the view models the
 * activity asks for from their Koin definitions.
 */
public abstract class BaseDictionaryActivity extends AppCompatActivity {
    private final ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // ViewModelProvider calls create only when its store lacks the class. So Koin is asked
            // only for a model not yet stored, and a recreated activity gets the stored instance
            // back.
            return KoinJavaComponent.get(modelClass);
        }
    };

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return factory;
    }
}
