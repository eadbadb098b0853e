/*
 * Builds a Koin module that registers five root-scope singletons for the premium and billing path:
 * PremiumService, PremiumMapperImpl (also bound as PremiumMapper), UpgradeRepository,
 * BillingManager and BillingClientWrapper. defineModule runs once, when the static module field is
 * initialized, and registers a cached factory for each type. The create methods run only on first
 * lookup and take their constructor arguments from the same scope. PremiumService and
 * PremiumMapper feed UpgradeRepository, which feeds BillingManager, and that same BillingManager
 * is handed out for BillingClientWrapper.
 */
package app.di2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import org.koin.core.module.Module;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;

import android.content.Context;

import app.billing.BillingManager;

import kotlinx.coroutines.CoroutineScope;

import app.billing2.BillingClientWrapper;
import app.billing2.PremiumService;
import app.billing2.UpgradeRepository;

import fenrelin.PremiumMapper;
import fenrelin.PremiumMapperImpl;

import app.preferences.PlayerIdStore;
import app.preferences.SharedPreferencesManager;
import app.time.SystemTimeProvider;


import java.util.List;

/**
 * Module with five singleton bindings for billing and premium types.
 */
public abstract class AppModule {
   /**
    * Built during class initialization with createdAtStart set to false, so get_createdAtStart()
    * below returns false and no instance is created eagerly; every object appears only when it is
    * first looked up.
    */
   private static final Module appModule = ModuleDSLKt.module(false, module -> defineModule((Module) module));

   /**
    * Repeats one pattern for each binding: a BeanDefinition in the root scope with no qualifier
    * and Kind.Singleton, wrapped in a SingleInstanceFactory and indexed by its primary type. The
    * order of definitions does not matter for resolution, because a factory calls scope.get only
    * when its own instance is first requested, by which time the whole module is loaded.
    */
   private static final Unit defineModule(Module $this$module) {
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // Adapts createPremiumService to Koin's (Scope, ParametersHolder) factory shape; the casts
      // rely on Koin invoking definitions with exactly those two argument types.
      Function2 premiumServiceFactory = (scope, params) -> createPremiumService((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
      ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
      // The root scope qualifier puts every binding here in the global scope, so all callers share
      // one instance rather than getting one per custom scope.
      org.koin.core.qualifier.StringQualifier rootQualifier = scopeRegistry.getRootScopeQualifier();
      org.koin.core.definition.Kind singleton = org.koin.core.definition.Kind.Singleton;
      // No secondary types, so PremiumService can be looked up only by its own class.
      List secondaryTypes = CollectionsKt.emptyList();
      org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PremiumService.class), null, premiumServiceFactory, singleton, secondaryTypes);
      // SingleInstanceFactory runs the factory on the first get and returns the cached instance
      // after that, which is what makes these bindings singletons.
      org.koin.core.instance.SingleInstanceFactory factory = new org.koin.core.instance.SingleInstanceFactory(definition);
      $this$module.indexPrimaryType(factory);
      // Skipped for this module because it is built with createdAtStart false; with that flag
      // true, the factory would be queued for creation when the module loads.
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }

      new org.koin.core.definition.KoinDefinition($this$module, factory);
      // PremiumMapperImpl uses a separate Function2 class instead of a lambda; it ignores its
      // arguments and just constructs the mapper.
      DefinitionFactory mapperFactory = new DefinitionFactory();
      definition = new org.koin.core.definition.BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PremiumMapperImpl.class), null, mapperFactory, singleton, CollectionsKt.emptyList());
      factory = new org.koin.core.instance.SingleInstanceFactory(definition);
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }

      // Adds PremiumMapper as a secondary type of the PremiumMapperImpl singleton.
      // createUpgradeRepository asks for PremiumMapper rather than the Impl class, so that lookup
      // depends on this bind. onOptions with null applies no extra options.
      org.koin.dsl.DefinitionBindingKt.bind(org.koin.core.module.dsl.OptionDSLKt.onOptions(new org.koin.core.definition.KoinDefinition($this$module, factory), null), Reflection.getOrCreateKotlinClass(PremiumMapper.class));
      Function2 upgradeRepositoryFactory = (scope, params) -> createUpgradeRepository((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
      definition = new org.koin.core.definition.BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UpgradeRepository.class), null, upgradeRepositoryFactory, singleton, CollectionsKt.emptyList());
      factory = new org.koin.core.instance.SingleInstanceFactory(definition);
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }

      new org.koin.core.definition.KoinDefinition($this$module, factory);
      Function2 billingManagerFactory = (scope, params) -> createBillingManager((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
      definition = new org.koin.core.definition.BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BillingManager.class), null, billingManagerFactory, singleton, CollectionsKt.emptyList());
      factory = new org.koin.core.instance.SingleInstanceFactory(definition);
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }

      new org.koin.core.definition.KoinDefinition($this$module, factory);
      Function2 billingClientWrapperFactory = (scope, params) -> createBillingClientWrapper((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
      definition = new org.koin.core.definition.BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BillingClientWrapper.class), null, billingClientWrapperFactory, singleton, CollectionsKt.emptyList());
      factory = new org.koin.core.instance.SingleInstanceFactory(definition);
      $this$module.indexPrimaryType(factory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }

      new org.koin.core.definition.KoinDefinition($this$module, factory);
      return Unit.INSTANCE;
   }

   /**
    * Resolves the ktor HttpClient with no qualifier and passes it to PremiumService; if the
    * container has no such definition, get throws when PremiumService is first requested.
    */
   private static final PremiumService createPremiumService(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new PremiumService((io.ktor.client.HttpClient) $this$single.get(Reflection.getOrCreateKotlinClass(io.ktor.client.HttpClient.class), null, null));
   }

   /**
    * Builds UpgradeRepository from seven lookups, all unqualified except the CoroutineDispatcher,
    * which must be registered under the name "io". PremiumService and PremiumMapper come from this
    * module's own singletons. Because resolution is lazy, an unresolvable dependency surfaces as
    * an exception from get at first request, not when the module loads.
    */
   private static final UpgradeRepository createUpgradeRepository(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new UpgradeRepository((app.ads.AdPolicy) $this$single.get(Reflection.getOrCreateKotlinClass(app.ads.AdPolicy.class), null, null), (PremiumService) $this$single.get(Reflection.getOrCreateKotlinClass(PremiumService.class), null, null), (SharedPreferencesManager) $this$single.get(Reflection.getOrCreateKotlinClass(SharedPreferencesManager.class), null, null), (PlayerIdStore) $this$single.get(Reflection.getOrCreateKotlinClass(PlayerIdStore.class), null, null), (PremiumMapper) $this$single.get(Reflection.getOrCreateKotlinClass(PremiumMapper.class), null, null), (SystemTimeProvider) $this$single.get(Reflection.getOrCreateKotlinClass(SystemTimeProvider.class), null, null), (kotlinx.coroutines.CoroutineDispatcher) $this$single.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineDispatcher.class), org.koin.core.qualifier.QualifierKt.named("io"), null));
   }

   /**
    * Uses the container's Context, an O_2 named "application" and a c7.K_2 named "io". Its other
    * dependencies are UpgradeRepository and UpgradeAnalytics.
    */
   private static final BillingManager createBillingManager(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // androidContext reads the Context registered with the Koin application and throws if none
      // was registered at startup.
      Context context = org.koin.android.ext.koin.ModuleExtKt.androidContext($this$single);
      // The CoroutineScope must be registered under the name "application" and the dispatcher
      // under "io"; unqualified registrations of those types will not match. The UpgradeRepository
      // argument resolves recursively to this module's singleton.
      return new BillingManager(context, (CoroutineScope) $this$single.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), org.koin.core.qualifier.QualifierKt.named("application"), null), (UpgradeRepository) $this$single.get(Reflection.getOrCreateKotlinClass(UpgradeRepository.class), null, null), (tracking.UpgradeAnalytics) $this$single.get(Reflection.getOrCreateKotlinClass(tracking.UpgradeAnalytics.class), null, null), (kotlinx.coroutines.CoroutineDispatcher) $this$single.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineDispatcher.class), org.koin.core.qualifier.QualifierKt.named("io"), null));
   }

   /**
    * Returns the BillingManager singleton itself under the BillingClientWrapper type, so both
    * lookups yield one shared object. The cast succeeds only if that instance is a
    * BillingClientWrapper; otherwise it throws ClassCastException on first lookup.
    */
   private static final BillingClientWrapper createBillingClientWrapper(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return (BillingClientWrapper) $this$single.get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
   }

   /**
    * Every call returns the same Module built at class initialization, not a fresh one.
    */
   public static final Module getAppModule() {
      return appModule;
   }
}
