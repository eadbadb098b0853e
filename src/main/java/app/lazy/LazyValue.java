/*
 * Holds a value built on demand by an optional factory. getValue calls the factory only while the
 * stored value is null and caches what it returns, and recompute always calls the factory again
 * and replaces the cache.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;

public final class LazyValue {
   private final Function0 initializer;
   private Object value;

   public LazyValue(Object value, Function0 initializer) {
      this.initializer = initializer;
      this.value = value;
   }

   public final Object getValue() {
      if (this.value == null) {
         Function0 factory = this.initializer;
         Object created;
         if (factory != null) {
            created = factory.invoke();
         } else {
            created = null;
         }

         this.value = created;
      }

      Object current = this.value;
      if (current != null) {
         return current;
      } else {
         // Reached when there is no factory or it returned null; the null stays stored, so the
         // next getValue call tries the factory again.
         throw new IllegalStateException("Can't retrieve value for ");
      }
   }

   public final Object recompute() {
      Function0 factory = this.initializer;
      Object created;
      if (factory != null) {
         created = factory.invoke();
      } else {
         created = null;
      }

      this.value = created;
      // Unlike getValue, this can return null without throwing.
      return this.value;
   }
}
