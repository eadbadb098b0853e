/*
 * Only SelectListActivity can extend this, because onCreate casts itself to it and throws
 * ClassCastException otherwise. The lists view model comes through a private Koin-backed factory,
 * and the activity's default factory is left as it is.
 */
package uk.co.welvolor.countdown.screens.selectlist;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.koin.java.KoinJavaComponent;

import viewmodel.ListsViewModel;

/**
 * The word-list manager's injecting base: before the activity's own onCreate it sets the
 * activity's listsViewModel from its Koin definition, kept in the activity's ViewModelStore.
 */
public abstract class BaseListActivity extends AppCompatActivity {
    private final ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Called only when the activity's store lacks a ListsViewModel, so a recreated
            // activity keeps its instance.
            return KoinJavaComponent.get(modelClass);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((SelectListActivity) this).listsViewModel = new ViewModelProvider(this, factory).get(ListsViewModel.class);
        super.onCreate(savedInstanceState);
    }
}
