/*
 * Application entry point that starts dependency injection, wires app-wide services and registers
 * the push messaging token. Three services are held in synchronized lazies created in the
 * constructor, so each is looked up once, on first use; onCreate starts Koin with six modules
 * before it first reads any of them. It also exposes a coroutine scope that lives as long as the
 * application object.
 */
package uk.co.welvolor.countdown;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import org.koin.android.ext.koin.KoinExtKt;

import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.module.Module;

import network.NetworkModule;

import storage.StorageModule;

import billing.BillingModule;

import coredi.AppModule;

import app.flags.FeatureFlagCheck;
import app.flags.FeatureFlags;

import kotlin.jvm.internal.Intrinsics;

import ads.AdActivityCallbacks;

import app.billing2.BillingClientWrapper;

import domain.TokenRepository;

import android.app.Application;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import timber.log.Timber;

import logging.LoggingTree;

public final class ApplicationClass extends Application {
    private final Lazy featureFlags$delegate;
    private final Lazy tracker$delegate;
    private final Lazy tokenRepository$delegate;
    private final CoroutineScope appScope;

    public ApplicationClass() {
        super();

        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.featureFlags$delegate = LazyKt.lazy(mode, new FeatureFlagsInit(this, null, null));
        this.tracker$delegate = LazyKt.lazy(mode, new TrackerInit(this, null, null));
        this.tokenRepository$delegate = LazyKt.lazy(mode, new TokenRepositoryInit(this, null, null));
        // A SupervisorJob lets one child coroutine fail without cancelling the others in this
        // scope.
        this.appScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
    }

    private final BillingClientWrapper getTracker() {
        return (BillingClientWrapper) this.tracker$delegate.getValue();
    }

    private final FeatureFlagCheck getFeatureFlags() {
        return (FeatureFlagCheck) this.featureFlags$delegate.getValue();
    }

    private final TokenRepository getTokenRepository() {
        return (TokenRepository) this.tokenRepository$delegate.getValue();
    }

    private static final Unit onCreate$lambda$3$lambda$1(ApplicationClass this$0, KoinApplication $this$startKoin) {
        Intrinsics.checkNotNullParameter($this$startKoin, "$this$startKoin");
        KoinExtKt.androidContext($this$startKoin, this$0);
        // The appdi module is written with its package because another class named AppModule is
        // already imported.
        $this$startKoin.modules(new Module[]{AppModule.getAppModule(), NetworkModule.getNetworkModule(), StorageModule.getStorageModule(), BillingModule.getBillingModule(), appdi.AppModule.getAppModule(), gamedi.AppModule.getModule()});
        return Unit.INSTANCE;
    }

    /**
     * Reads the lazy at once, so wrapping the lookup in a lazy does not defer it here.
     */
    private static final AdActivityCallbacks onCreate$lambda$3$lambda$2(Lazy $adActivityCallbacks$delegate) {
        return (AdActivityCallbacks) $adActivityCallbacks$delegate.getValue();
    }

    /**
     * Only a successful task's token is saved; a failed task is dropped with no log or retry. The
     * result is cast to String, and a null result throws.
     */
    private static final void onCreate$lambda$4(ApplicationClass this$0, Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            TokenRepository tokenRepository = this$0.getTokenRepository();
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
            tokenRepository.saveToken((String) result);
        }

    }

    public final CoroutineScope getAppScope() {
        return this.appScope;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the first lazy is read below.
        DefaultContextExtKt.startKoin(koin -> onCreate$lambda$3$lambda$1(this, koin));
        Lazy adActivityCallbacks$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyServiceInit(this, null, null));
        this.registerActivityLifecycleCallbacks(onCreate$lambda$3$lambda$2(adActivityCallbacks$delegate));
        // LoggingTree.DEFAULT is planted only when the alternatePlayers flag is on; otherwise no
        // tree is planted here.
        if (this.getFeatureFlags().isEnabled(FeatureFlags.INSTANCE.getAlternatePlayers())) {
            Timber.Forest.plant(LoggingTree.DEFAULT);
        }

        this.getTracker().disconnect();
        // The token arrives asynchronously, so onCreate returns before it is saved.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener((task) -> {
            onCreate$lambda$4(this, task);
        });
    }
}
