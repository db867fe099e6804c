/*
 * Abstract subclass of HolderBase that declares no members of its own.
 */
package app.core;

public abstract class BaseAbstractHolder extends HolderBase {}
