package app.di2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import O7.a_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import T7.d_2;
import X7.b_2;

import android.content.Context;

import app.billing.BillingManager;
import app.billing.ShopBillingClient;

import kotlinx.coroutines.CoroutineScope;

import app.billing2.BillingClientWrapper;
import app.billing2.PremiumService;
import app.billing2.UpgradeRepository;

import fenrelin.PremiumMapper;
import fenrelin.PremiumMapperImpl;

import storage.PlayerIdStore;
import storage.SharedPreferencesManager;
import time.SystemTimeProvider;

import l8.j_2;

import java.util.List;

/**
 * Module with six singleton bindings for billing and premium types.
 */
public abstract class AppModule {
   /**
    * Built once, when the class loads. getAppModule() always returns this same instance.
    */
   private static final a_2 appModule = b_2.b(false, module -> defineModule((a_2) module), 1, null);

   private static final Unit defineModule(a_2 $this$module) {
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      Function2 premiumServiceFactory = (scope, params) -> createPremiumService((V7.a_2) scope, (R7.a_2) params);
      d_2.a_2 scopeRegistry = d_2.e;
      S7.c_2 rootQualifier = scopeRegistry.a();
      K7.d_2 singleton = K7.d_2.Singleton;
      List secondaryTypes = CollectionsKt.emptyList();
      // Each binding is a Singleton keyed by its class and lists no extra types. The same pattern
      // repeats for every binding below.
      K7.b_2 definition = new K7.b_2(rootQualifier, Reflection.getOrCreateKotlinClass(PremiumService.class), null, premiumServiceFactory, singleton, secondaryTypes);
      M7.f_2 factory = new M7.f_2(definition);
      $this$module.f(factory);
      if ($this$module.e()) {
         $this$module.h(factory);
      }

      new K7.e_2($this$module, factory);
      // The mapper has no dependencies, so its factory is a separate class that ignores both
      // arguments.
      DefinitionFactory mapperFactory = new DefinitionFactory();
      definition = new K7.b_2(scopeRegistry.a(), Reflection.getOrCreateKotlinClass(PremiumMapperImpl.class), null, mapperFactory, singleton, CollectionsKt.emptyList());
      factory = new M7.f_2(definition);
      $this$module.f(factory);
      if ($this$module.e()) {
         $this$module.h(factory);
      }

      // This definition is also tied to PremiumMapper.class. createUpgradeRepository asks for
      // PremiumMapper, not PremiumMapperImpl.
      X7.a_2.a(P7.a_2.a(new K7.e_2($this$module, factory), null), Reflection.getOrCreateKotlinClass(PremiumMapper.class));
      Function2 upgradeRepositoryFactory = (scope, params) -> createUpgradeRepository((V7.a_2) scope, (R7.a_2) params);
      definition = new K7.b_2(scopeRegistry.a(), Reflection.getOrCreateKotlinClass(UpgradeRepository.class), null, upgradeRepositoryFactory, singleton, CollectionsKt.emptyList());
      factory = new M7.f_2(definition);
      $this$module.f(factory);
      if ($this$module.e()) {
         $this$module.h(factory);
      }

      new K7.e_2($this$module, factory);
      Function2 shopBillingClientFactory = (scope, params) -> createShopBillingClient((V7.a_2) scope, (R7.a_2) params);
      definition = new K7.b_2(scopeRegistry.a(), Reflection.getOrCreateKotlinClass(ShopBillingClient.class), null, shopBillingClientFactory, singleton, CollectionsKt.emptyList());
      factory = new M7.f_2(definition);
      $this$module.f(factory);
      if ($this$module.e()) {
         $this$module.h(factory);
      }

      new K7.e_2($this$module, factory);
      Function2 billingManagerFactory = (scope, params) -> createBillingManager((V7.a_2) scope, (R7.a_2) params);
      definition = new K7.b_2(scopeRegistry.a(), Reflection.getOrCreateKotlinClass(BillingManager.class), null, billingManagerFactory, singleton, CollectionsKt.emptyList());
      factory = new M7.f_2(definition);
      $this$module.f(factory);
      if ($this$module.e()) {
         $this$module.h(factory);
      }

      new K7.e_2($this$module, factory);
      Function2 billingClientWrapperFactory = (scope, params) -> createBillingClientWrapper((V7.a_2) scope, (R7.a_2) params);
      definition = new K7.b_2(scopeRegistry.a(), Reflection.getOrCreateKotlinClass(BillingClientWrapper.class), null, billingClientWrapperFactory, singleton, CollectionsKt.emptyList());
      factory = new M7.f_2(definition);
      $this$module.f(factory);
      if ($this$module.e()) {
         $this$module.h(factory);
      }

      new K7.e_2($this$module, factory);
      return Unit.INSTANCE;
   }

   /**
    * Resolves its one dependency, an E5.c_2, from the same container.
    */
   private static final PremiumService createPremiumService(V7.a_2 $this$single, R7.a_2 it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new PremiumService((E5.c_2) $this$single.b(Reflection.getOrCreateKotlinClass(E5.c_2.class), null, null));
   }

   /**
    * Resolves seven dependencies in the order the UpgradeRepository constructor takes them. The
    * c7.K_2 is looked up under the name "io", so a binding with that name has to exist.
    */
   private static final UpgradeRepository createUpgradeRepository(V7.a_2 $this$single, R7.a_2 it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new UpgradeRepository((p8.b_2) $this$single.b(Reflection.getOrCreateKotlinClass(p8.b_2.class), null, null), (PremiumService) $this$single.b(Reflection.getOrCreateKotlinClass(PremiumService.class), null, null), (SharedPreferencesManager) $this$single.b(Reflection.getOrCreateKotlinClass(SharedPreferencesManager.class), null, null), (PlayerIdStore) $this$single.b(Reflection.getOrCreateKotlinClass(PlayerIdStore.class), null, null), (PremiumMapper) $this$single.b(Reflection.getOrCreateKotlinClass(PremiumMapper.class), null, null), (SystemTimeProvider) $this$single.b(Reflection.getOrCreateKotlinClass(SystemTimeProvider.class), null, null), (kotlinx.coroutines.CoroutineDispatcher) $this$single.b(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineDispatcher.class), S7.b_2.b("io"), null));
   }

   /**
    * Needs UpgradeRepository, so resolving this also creates the UpgradeRepository singleton if it
    * does not exist yet.
    */
   private static final ShopBillingClient createShopBillingClient(V7.a_2 $this$single, R7.a_2 it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new ShopBillingClient((UpgradeRepository) $this$single.b(Reflection.getOrCreateKotlinClass(UpgradeRepository.class), null, null), (SystemTimeProvider) $this$single.b(Reflection.getOrCreateKotlinClass(SystemTimeProvider.class), null, null), (j_2) $this$single.b(Reflection.getOrCreateKotlinClass(j_2.class), null, null), (kotlinx.coroutines.CoroutineDispatcher) $this$single.b(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineDispatcher.class), S7.b_2.b("io"), null));
   }

   /**
    * Uses the container's Context, an O_2 named "application" and a c7.K_2 named "io". Its other
    * dependencies are UpgradeRepository and j_2.
    */
   private static final BillingManager createBillingManager(V7.a_2 $this$single, R7.a_2 it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      Context context = G7.e_2.b($this$single);
      return new BillingManager(context, (CoroutineScope) $this$single.b(Reflection.getOrCreateKotlinClass(CoroutineScope.class), S7.b_2.b("application"), null), (UpgradeRepository) $this$single.b(Reflection.getOrCreateKotlinClass(UpgradeRepository.class), null, null), (j_2) $this$single.b(Reflection.getOrCreateKotlinClass(j_2.class), null, null), (kotlinx.coroutines.CoroutineDispatcher) $this$single.b(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineDispatcher.class), S7.b_2.b("io"), null));
   }

   /**
    * No new object is created here. BillingClientWrapper resolves to the BillingManager singleton,
    * so both types share one instance. The cast only works while BillingManager is a
    * BillingClientWrapper.
    */
   private static final BillingClientWrapper createBillingClientWrapper(V7.a_2 $this$single, R7.a_2 it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return (BillingClientWrapper) $this$single.b(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
   }

   public static final a_2 getAppModule() {
      return appModule;
   }
}
