package app.viewmodel2;

import app.options.ViewModelOwner;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewModelScopeFlagsKt {
    public static final boolean isViewModelScopeEnabled(ViewModelOwner viewModelOwner) {
        Intrinsics.checkNotNullParameter(viewModelOwner, "<this>");
        // Only a stored Boolean true enables this; a null or any other value disables it.
        return Intrinsics.areEqual(viewModelOwner.get(ViewModelScopeKey.VIEWMODEL_SCOPE_FACTORY), true);
    }
}
