package telvolio.controller;

import org.koin.viewmodel.GetViewModelKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import flippleimpl.TelvolioViewModelImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * Lazy initializer that obtains TelvolioViewModelImpl for the owner's store.
 */
public final class ViewModelFactory implements Function0 {
    final Fragment $this_viewModel;
    final Function0 $extrasProducer;
    final Function0 $ownerProducer;
    final Function0 $parameters;
    final Qualifier $qualifier;

    public ViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parameters) {
        this.$this_viewModel = fragment;
        this.$qualifier = qualifier;
        this.$ownerProducer = ownerProducer;
        this.$extrasProducer = extrasProducer;
        this.$parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // The owner producer must return a ViewModelStoreOwner, otherwise this cast throws
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        Function0 extrasProducer = this.$extrasProducer;
        CreationExtras defaultViewModelCreationExtras;
        // Fall back to the fragment's default extras when no producer supplies any
        if (extrasProducer == null || (defaultViewModelCreationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            defaultViewModelCreationExtras = this.$this_viewModel.getDefaultViewModelCreationExtras();
        }
        // Mask 4 (bit 2) marks the third argument as defaulted. TelvolioFragment casts the result
        // to TelvolioViewModel, so TelvolioViewModelImpl must remain one.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TelvolioViewModelImpl.class), viewModelStore, null, defaultViewModelCreationExtras, this.$qualifier, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.$this_viewModel), this.$parameters);
    }
}
