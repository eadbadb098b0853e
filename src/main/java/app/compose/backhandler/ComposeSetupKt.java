/*
 * Puts Compose content into a ComponentActivity. setContent reuses a ComposeView that is already
 * the first child of the window's content area. Otherwise it builds a new one, makes sure the
 * decor view carries lifecycle, ViewModel-store and saved-state owners, and sets the view as the
 * activity's content. setContent$default substitutes a null parent when its mask marks the parent
 * as omitted.
 */
package app.compose.backhandler;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionContext;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public abstract class ComposeSetupKt {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
     */
    private static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static final void setContent(ComponentActivity activity, CompositionContext parent, Function2 content) {
        // An empty content area makes getChildAt(0) return null, which fails the instanceof test
        // and leads to building a new view.
        View childAt = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingComposeView;
        if (childAt instanceof ComposeView) {
            existingComposeView = (ComposeView) childAt;
        } else {
            existingComposeView = null;
        }
        // A reused view only gets a new parent context and content. The owners step is skipped
        // because the view is already in place.
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(parent);
            existingComposeView.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(activity);
        composeView.setParentCompositionContext(parent);
        composeView.setContent(content);
        // Owners go onto the decor view before setContentView attaches the ComposeView, so they
        // can be found there once it is attached.
        ensureViewTreeOwners(activity);
        activity.setContentView(composeView, wrapContentParams);
    }

    public static void setContent$default(ComponentActivity activity, CompositionContext parent, Function2 content, int mask, Object unused) {
        // Mask bit 0 set means the caller left out parent, so null is passed instead.
        setContent(activity, (mask & 1) != 0 ? null : parent, content);
    }

    /**
     * Each owner is set only when none is present, so owners already on the decor view are kept.
     */
    private static final void ensureViewTreeOwners(ComponentActivity activity) {
        View decorView = activity.getWindow().getDecorView();
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, activity);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            ViewTreeViewModelStoreOwner.set(decorView, activity);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            ViewTreeSavedStateRegistryOwner.set(decorView, activity);
        }
    }
}
