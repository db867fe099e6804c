package app.core;

/**
 * Produces the next ChainedTask from the given value.
 */
public interface ThenTransform {
    ChainedTask then(Object obj);
}
