/*
 * Hosts one fragment at a time in a single container and moves between fragments by replacing it.
 * The Companion builds the launching Intent with a fragment class name and optional arguments;
 * onCreate reads them back to create the first fragment, and goTo, pop and popOrFinish then move
 * through the fragment manager's back stack. goTo names each entry after the stack depth at that
 * moment, and pop relies on those names. The theme comes from a lazily resolved ThemeProvider and
 * is applied on every create and resume.
 */
package uk.co.welvolor.view;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.core.view.WindowCompat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import styling.ThemeApplier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.theme.ThemeProvider;

public final class FragmentContainerActivity extends FragmentActivity implements FragmentNavigator {

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The keys frag and fragExtras must match those onCreate reads; extras are left out when
         * null, so the fragment then starts with no arguments.
         */
        public final Intent createIntent(Context context, Class klass, Bundle extras) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(klass, "klass");
            Intent intent = new Intent(context, FragmentContainerActivity.class);
            intent.putExtra("frag", klass.getName());
            if(extras != null) {
                intent.putExtra("fragExtras", extras);
            }
            return intent;
        }
    }

    public static final Companion Companion;
    public static final int $stable;
    private final List backStack;
    private final Lazy themeProvider$delegate;

    static {
        Companion = new Companion(null);
        $stable = 8;
    }

    public FragmentContainerActivity() {
        super();
        // The ThemeProvider is looked up only on first use, which is in onCreate, and the lock
        // keeps it to a single lookup.
        this.themeProvider$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ThemeProviderInjector(this, null, null));
        this.backStack = new ArrayList();
    }

    private final ThemeProvider getThemeProvider() {
        return (ThemeProvider)this.themeProvider$delegate.getValue();
    }

    @Override  // uk.co.welvolor.view.FragmentNavigator
    public void goTo(Fragment fragment, boolean forgetBackStack, Function1 inTransaction) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(inTransaction, "inTransaction");
        Iterator iterator = this.backStack.iterator();
        if(iterator.hasNext()) {
            iterator.next();
            throw null;
        }
        Fragment current = this.getSupportFragmentManager().findFragmentById(2131296504);
        String currentName = current == null ? null : current.getClass().getSimpleName();
        StringBuilder message = new StringBuilder("goTo current: ");
        message.append(currentName);
        message.append(", new ");
        message.append(fragment.getClass().getSimpleName());
        message.append(", ");
        message.append(this.getSupportFragmentManager().getBackStackEntryCount());
        timber.log.Timber.Forest.d(message.toString());
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The caller's changes run before replace is added, so settings such as custom animations,
        // which apply only to operations added after them, take effect for this replacement.
        inTransaction.invoke(transaction);
        if(!forgetBackStack) {
            // The back stack entry is named after the stack depth so pop() can find it again
            transaction.addToBackStack(String.valueOf(this.getSupportFragmentManager().getBackStackEntryCount()));
        }
        transaction.replace(2131296504, fragment);
        transaction.commit();
        this.overridePendingTransition(0, 0);
    }

    @Override  // uk.co.welvolor.view.FragmentNavigator
    public void pop(int steps) {
        Iterator iterator = this.backStack.iterator();
        if(iterator.hasNext()) {
            iterator.next();
            throw null;
        }
        StringBuilder message = new StringBuilder("pop: ");
        message.append(this.getSupportFragmentManager().getBackStackEntryCount());
        message.append(", ");
        message.append(steps);
        timber.log.Timber.Forest.d(message.toString());
        int count = this.getSupportFragmentManager().getBackStackEntryCount();
        // More steps than entries leaves nothing to return to inside this activity, so the whole
        // activity closes instead.
        if(steps > count) {
            this.finish();
            return;
        }
        // Entries are named 0, 1, 2 as goTo adds them; with count 3 and steps 2 this pops to the
        // entry named 1 and, with the inclusive flag 1, removes it too, leaving one entry. With
        // steps equal to count every entry goes.
        this.getSupportFragmentManager().popBackStack(String.valueOf(count - steps), 1);
    }

    @Override  // uk.co.welvolor.view.FragmentNavigator
    public void popOrFinish() {
        Iterator iterator = this.backStack.iterator();
        if(iterator.hasNext()) {
            iterator.next();
            throw null;
        }
        // With no entries there is nothing to pop, so going back closes the activity with its exit
        // animation turned off.
        if(this.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            this.getSupportFragmentManager().popBackStack();
        }
        else {
            this.finish();
            this.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment current = this.getSupportFragmentManager().findFragmentById(2131296504);
        // A fragment implementing BackInterceptor gets the first chance at Back; only when it
        // returns false does the usual pop or finish happen.
        if(current instanceof BackInterceptor) {
            boolean handled = ((BackInterceptor)current).handleBackPress();
            if(!handled) {
                this.popOrFinish();
            }
            return;
        }
        this.popOrFinish();
    }

    @Override  // androidx.fragment.app.FragmentActivity
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the window is set to draw behind the system bars before
        // any view exists.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        super.onCreate(savedInstanceState);
        this.setContentView(2131492892);
        // On recreation the fragment manager restores the existing fragments itself, so creating
        // one here would add a second copy.
        if(savedInstanceState == null) {
            FragmentFactory factory = this.getSupportFragmentManager().getFragmentFactory();
            ClassLoader classLoader = this.getClassLoader();
            String fragmentClassName = this.getIntent().getStringExtra("frag");
            // Fails fast if the activity was started without the frag extra, as happens with an
            // Intent not built by Companion.createIntent.
            Intrinsics.checkNotNull(fragmentClassName);
            Fragment fragment = factory.instantiate(classLoader, fragmentClassName);
            if(this.getIntent().hasExtra("fragExtras")) {
                fragment.setArguments(this.getIntent().getBundleExtra("fragExtras"));
            }
            Intrinsics.checkNotNullExpressionValue(fragment, "apply(...)");
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(2131296504, fragment);
            transaction.commit();
        }
        ThemeApplier.INSTANCE.applyTheme(this, this.getThemeProvider());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume so the activity shows the current theme when it returns to the
        // foreground.
        ThemeApplier.INSTANCE.applyTheme(this, this.getThemeProvider());
    }
}
