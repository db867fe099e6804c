/*
 * Empty extension of RecordOrBuilder that declares no members of its own.
 */
package app.core;

public interface ItemContainerOrBuilder extends RecordOrBuilder {
}
