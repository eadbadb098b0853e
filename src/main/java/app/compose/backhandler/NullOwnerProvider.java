/*
 * Supplies the composition local's default owner, which is always null, so the lookup falls back
 * to the view tree and the context chain.
 */
package app.compose.backhandler;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.activity.OnBackPressedDispatcherOwner;

final class NullOwnerProvider extends Lambda implements Function0 {
    public static final NullOwnerProvider INSTANCE = new NullOwnerProvider();

    NullOwnerProvider() {
        super(0);
    }

    @Override
    public final OnBackPressedDispatcherOwner invoke() {
        return null;
    }
}
