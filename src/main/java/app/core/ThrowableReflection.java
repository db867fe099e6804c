/*
 * Looks up Throwable's public addSuppressed(Throwable) method once, in the static initializer, and
 * exposes it as addSuppressedMethod. The field stays null when no public method with that name and
 * a single Throwable parameter exists at runtime.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;

public abstract class ThrowableReflection {
   public static final Method addSuppressedMethod;

   static {
      // getMethods lists public methods only, inherited ones included, so a non-public
      // addSuppressed is never found.
      Method[] methods = Throwable.class.getMethods();
      Intrinsics.checkNotNull(methods);
      Method addSuppressed = null;

      for (int index = 0; index < methods.length; ++index) {
         Method method = methods[index];
         if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
            Class[] parameterTypes = method.getParameterTypes();
            Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
            Class parameterType = null;
            // Only a one-parameter overload can match; any other arity leaves parameterType null,
            // which fails the Throwable comparison below.
            if (parameterTypes.length == 1) {
               parameterType = parameterTypes[0];
            }

            if (Intrinsics.areEqual(parameterType, Throwable.class)) {
               addSuppressed = method;
               // Stops at the first exact match, so later array entries are not examined.
               break;
            }
         }
      }

      addSuppressedMethod = addSuppressed;

      // Looks for getSuppressed without keeping the result.
      for (int index = 0; index < methods.length && !Intrinsics.areEqual(methods[index].getName(), "getSuppressed"); ++index) {
      }
   }
}
