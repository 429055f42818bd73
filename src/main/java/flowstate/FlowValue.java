/*
 * An interface with one abstract method, so Java lambdas and Kotlin SAM conversion can implement
 * it.
 */
package flowstate;

/**
 * A value that can be read at any time.
 */
public interface FlowValue<T>
{
    T getValue();
}
