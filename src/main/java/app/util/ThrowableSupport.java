/*
 * Reaches Throwable.addSuppressed and getSuppressed through reflection, looking them up once in
 * the nested ReflectionCache. When a method was not found, it does nothing or returns an empty
 * list. Any exception on the way, including the null-parameter checks and reflective failures,
 * leaves through rethrow as it is and undeclared. createHelper returns a
 * FallbackThreadLocalRandom.
 */
package app.util;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

import java.lang.reflect.Method;
import java.util.List;

public abstract class ThrowableSupport {
   public void addSuppressed(Throwable cause, Throwable exception) {
      try {
         Intrinsics.checkNotNullParameter(cause, "cause");
         Intrinsics.checkNotNullParameter(exception, "exception");
         Method method = ReflectionCache.addSuppressedMethod;
         if (method != null) {
            // An exception thrown by addSuppressed itself arrives wrapped in
            // InvocationTargetException, and rethrow passes it on without unwrapping.
            method.invoke(cause, exception);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   public Random createHelper() {
      return new FallbackThreadLocalRandom();
   }

   public List getSuppressed(Throwable exception) {
      try {
         Intrinsics.checkNotNullParameter(exception, "exception");
         Method method = ReflectionCache.getSuppressedMethod;
         if (method != null) {
            Object result = method.invoke(exception);
            if (result != null) {
               // The reflected result is an array, cast here to Throwable[] and wrapped as a list
               // view.
               List list = ArraysKt.asList((Throwable[])result);
               if (list != null) {
                  return list;
               }
            }
         }

         return CollectionsKt.emptyList();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T lets this throw compile without a throws clause. The
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }

   // Holds the Throwable methods looked up by reflection, or null where they are missing.
   private static final class ReflectionCache {
      public static final ReflectionCache instance;
      public static final Method addSuppressedMethod;
      public static final Method getSuppressedMethod;

      static {
         // This initializer runs once, on first use of a ReflectionCache field, and scans
         // Throwable's public methods.
         instance = new ReflectionCache();
         Method[] methods = Throwable.class.getMethods();
         Intrinsics.checkNotNull(methods);
         int length = methods.length;
         int index = 0;

         Method candidate;
         while(true) {
            if (index >= length) {
               candidate = null;
               break;
            }

            candidate = methods[index];
            if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
               Class[] parameterTypes = candidate.getParameterTypes();
               Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
               // Only an addSuppressed taking exactly one Throwable is accepted; if none matches,
               // the loop ends with candidate null.
               if (Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), Throwable.class)) {
                  break;
               }
            }

            ++index;
         }

         addSuppressedMethod = candidate;
         index = 0;

         while(true) {
            // candidate is reset on each pass, so it is null when the scan runs out.
            candidate = null;
            if (index >= length) {
               break;
            }

            candidate = methods[index];
            // getSuppressed is matched by name alone, and the first method with that name is
            // taken.
            if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
               break;
            }

            ++index;
         }

         getSuppressedMethod = candidate;
      }
   }
}
