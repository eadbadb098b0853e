/*
 * Returns true only when the registry holds VIEWMODEL_SCOPE_FACTORY as Boolean true. A null or any
 * other value gives false, and a null registry throws.
 */
package app.viewmodel2;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.option.KoinOption;
import org.koin.core.registry.OptionRegistry;

public abstract class ViewModelScopeFlagsKt {
    public static final boolean isViewModelScopeEnabled(OptionRegistry viewModelOwner) {
        Intrinsics.checkNotNullParameter(viewModelOwner, "<this>");
        return Intrinsics.areEqual(viewModelOwner.getOrNull$koin_core(KoinOption.VIEWMODEL_SCOPE_FACTORY), true);
    }
}
