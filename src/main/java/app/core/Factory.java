/*
 * Single-method contract that builds an InflateResult from a given ParentScope.
 */
package app.core;

public interface Factory {

    InflateResult create(ParentScope parent);

}
