/*
 * Contract to fetch a component by class or test for one.
 */
package app.core;

public interface ComponentRegistry {
    ComponentInstance getComponent(Class instanceOf);

    boolean hasComponent(Class instanceOf);
}
