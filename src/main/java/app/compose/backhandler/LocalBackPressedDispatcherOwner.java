/*
 * Finds the OnBackPressedDispatcherOwner for the current composition by trying three sources in
 * turn. It first takes a value provided through the composition local. Failing that, it uses the
 * owner registered on the hosting view's tree. Last, it takes the first ContextWrapper in the
 * context chain that is itself an owner. It returns null when all three fail.
 */
package app.compose.backhandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.ViewTreeOnBackPressedDispatcherOwner;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LocalBackPressedDispatcherOwner {
    public static final LocalBackPressedDispatcherOwner INSTANCE = new LocalBackPressedDispatcherOwner();
    /**
     * The default comes from NullOwnerProvider, so an unprovided local reads as null. Structural
     * equality means readers recompose only when a newly provided owner is not equal to the
     * previous one.
     */
    private static final ProvidableCompositionLocal localOwner = CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), NullOwnerProvider.INSTANCE);

    private LocalBackPressedDispatcherOwner() {}

    /**
     * The later fallbacks run only while owner is still null, so an earlier source always wins.
     */
    public final OnBackPressedDispatcherOwner current(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2068013981, changed, -1,
                    "androidx.activity.compose.LocalOnBackPressedDispatcherOwner.<get-current> (BackHandler.kt:50)");
        }
        OnBackPressedDispatcherOwner owner = (OnBackPressedDispatcherOwner) composer.consume(localOwner);
        if (owner == null) {
            // Each branch opens its own replace group, the empty ones included, so the composer
            // sees one distinct group for whichever source was taken.
            composer.startReplaceGroup(544166745);
            owner = ViewTreeOnBackPressedDispatcherOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(544164296);
            composer.endReplaceGroup();
        }
        if (owner == null) {
            composer.startReplaceGroup(544168748);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Walks the context wrappers until one of them is an owner
            while (true) {
                // The wrapper test comes first, so a context that is an owner but not a
                // ContextWrapper still ends the walk with null.
                if (!(context instanceof ContextWrapper)) {
                    context = null;
                    break;
                }
                // Checked before unwrapping, so the outermost owner in the chain is the one
                // returned.
                if (context instanceof OnBackPressedDispatcherOwner) {
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            owner = (OnBackPressedDispatcherOwner) context;
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(544164377);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return owner;
    }
}
