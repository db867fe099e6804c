/*
 * Declares an abstract RequestBase subclass that adds no members of its own.
 */
package app.core;

public abstract class BaseRequest extends RequestBase {
}
