package app.core;

/**
 * Subclasses supply dispatch(); this base class holds no state.
 */
public abstract class EventDispatcher {
   public abstract void dispatch(DispatchEvent event);
}
