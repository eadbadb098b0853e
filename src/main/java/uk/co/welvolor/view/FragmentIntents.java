/*
 * Turns a fragment into an Intent for FragmentContainerActivity with the fragment's class name and
 * current arguments; the activity instantiates its own new instance rather than reusing this one.
 */
package uk.co.welvolor.view;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public abstract class FragmentIntents {
    public static final Intent createIntent(Fragment $this$createIntent, Context context) {
        Intrinsics.checkNotNullParameter($this$createIntent, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Class fragmentClass = $this$createIntent.getClass();
        return FragmentContainerActivity.Companion.createIntent(context, fragmentClass, $this$createIntent.getArguments());
    }
}
