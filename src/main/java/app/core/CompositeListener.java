package app.core;

/**
 * Combines both parent interfaces and declares no members of its own.
 */
public interface CompositeListener extends CoroutineScope2, BaseListener {
}
