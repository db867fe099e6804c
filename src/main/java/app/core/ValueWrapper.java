/*
 * Base for objects whose identity is the value returned by resolve(): equality, hashing and text
 * all delegate to it. The three holder fields are transient, so Java serialization leaves them
 * out.
 */
package app.core;

public abstract class ValueWrapper {

    public transient PrimaryHolder primaryHolder;

    public transient SecondaryHolder secondaryHolder;

    public transient ValueHolder valueHolder;

    /**
     * Must return non-null, because equals, hashCode and toString all call methods on the result.
     */
    public abstract ValueHolder resolve();

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ValueWrapper) {
            return ((ValueWrapperImpl) this).resolve().equals(((ValueWrapperImpl) obj).resolve());
        }
        return false;
    }

    /**
     * hashCode and toString call resolve() each time, as equals compares what it resolves to.
     */
    @Override
    public final int hashCode() {
        return resolve().hashCode();
    }

    @Override
    public final String toString() {
        return resolve().toString();
    }
}
