package app.core;

/**
 * Subclasses supply dispatch(); this base class holds no state. (Named apart from EventDispatcher,
 * the support socket's frame router in EventDispatcher.kt, which declares app.core.EventDispatcher.)
 */
public abstract class DispatchEventHandler {
   public abstract void dispatch(DispatchEvent event);
}
