/*
 * Koin factory function that ignores its scope and parameters and returns a new PremiumMapperImpl;
 * AppModule wraps it in a singleton factory, so it runs once per container.
 */
package app.di2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.scope.Scope;

import fenrelin.PremiumMapperImpl;

public final class DefinitionFactory implements Function2 {
   @Override
   public Object invoke(Object p1, Object p2) {
      return this.create((Scope) p1, (org.koin.core.parameter.ParametersHolder) p2);
   }

   public final Object create(Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new PremiumMapperImpl();
   }
}
