/*
 * Declares nothing itself; it only extends MessageLiteOrBuilder.
 */
package app.core;

public interface ConfigMessageOrBuilder extends MessageLiteOrBuilder {
}
