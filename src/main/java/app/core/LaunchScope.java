/*
 * Interface combining Kotlin property reflection with a two-argument function, adding no members.
 */
package app.core;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function2;

public interface LaunchScope extends KProperty, Function2 {
   }
