package app.di2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import V7.a_2;

import fenrelin.PremiumMapperImpl;

/**
 * Returns a new PremiumMapperImpl on each call. Neither argument affects the result.
 */
public final class DefinitionFactory implements Function2 {
   @Override
   public Object invoke(Object p1, Object p2) {
      return this.create((a_2) p1, (R7.a_2) p2);
   }

   public final Object create(a_2 $this$single, R7.a_2 it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new PremiumMapperImpl();
   }
}
