/*
 * Adds to FlowValue a setter that accepts any Cloneable value.
 */
package flowstate;

public interface MutableValue<T> extends FlowValue<T>
{
    void setValue(Cloneable value);
}
