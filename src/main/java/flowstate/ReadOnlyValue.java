/*
 * Gives a read-only view over a StateHolder: each getValue forwards to it, and no setter is
 * exposed.
 */
package flowstate;

public final class ReadOnlyValue<T> implements FlowValue<T>
{
    public final FlowValue<T> source;

    public ReadOnlyValue(StateHolder source)
    {
        this.source = source;
    }

    @Override
    public final T getValue()
    {
        return source.getValue();
    }
}
