/*
 * Implementers supply only getFragment, and the default methods act on it. Both need the fragment
 * attached, because requireActivity and requireContext throw otherwise.
 */
package app.permission;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * A screen's fragment: going back, and opening the app's page in the system settings (to allow notifications).
 */
public interface FragmentHost {
    Fragment getFragment();

    default void goBack() {
        // Going through the dispatcher lets any registered back callbacks run before the
        // activity's default back.
        getFragment().requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    default void openAppSettings() {
        Fragment fragment = getFragment();
        fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireContext().getPackageName(), null)));
    }
}
