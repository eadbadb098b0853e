/*
 * Owner producer for ViewModelFactory that returns the fragment it was built with, so the view
 * model lives in that fragment's store.
 */
package telvolio.controller;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentProvider implements Function0 {
    final Fragment $this_viewModel;

    public FragmentProvider(Fragment fragment) {
        this.$this_viewModel = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModel;
    }
}
