package app.di2;

import P6.p_2;

import Q6.t_2;

import V7.a_2;

import fenrelin.PremiumMapperImpl;

/**
 * Returns a new PremiumMapperImpl on each call. Neither argument affects the result.
 */
public final class DefinitionFactory implements p_2 {
   @Override
   public Object invoke(Object p1, Object p2) {
      return this.create((a_2) p1, (R7.a_2) p2);
   }

   public final Object create(a_2 $this$single, R7.a_2 it) {
      t_2.e($this$single, "$this$single");
      t_2.e(it, "it");
      return new PremiumMapperImpl();
   }
}
