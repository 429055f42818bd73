/*
 * Holds one value that any thread may read or replace. A null is stored as a sentinel and turned
 * back into null on read, and a sequence counter lets a setter that overlaps another hand its work
 * to the one already running.
 */
package flowstate;

import flowbase.FlowBase;

import presets.Sentinels;

import checks.NullChecks;

public final class StateHolder<T> extends FlowBase implements MutableValue<T>
{
    private volatile Object _state;
    public int sequence;

    public StateHolder(Object initialState)
    {
        _state = initialState;
    }

    @Override
    public final void setValue(Cloneable obj)
    {
        Object value = obj;
        if(obj == null)
        {
            value = Sentinels.NULL;
        }
        int mySequence;
        synchronized (this)
        {
            // Setting a value equal to the current one leaves both the state and the counter
            // untouched.
            if(NullChecks.areEqual(_state, value))
            {
                return;
            }
            _state = value;
            mySequence = sequence;
            // An odd sequence means an update is already running; it picks up the change.
            if((mySequence & 1) == 0)
            {
                int nextSequence = mySequence + 1;
                sequence = nextSequence;
                mySequence = nextSequence;
            }
            else
            {
                sequence = mySequence + 2;
                return;
            }
        }
        // For example, from idle at 0 a setter moves the counter to 1. A second setter arriving
        // meanwhile makes it 3 and returns. The first setter then sees 3, not 1, adopts 3 and
        // loops, and finally stores 4, which is even again.
        boolean iterate = true;
        do
        {
            synchronized (this)
            {
                int latest = sequence;
                if(latest == mySequence)
                {
                    sequence = mySequence + 1;
                    return;
                }
                mySequence = latest;
                iterate = true;
                continue;
            }
        }
        while(iterate);
    }

    @Override
    public final T getValue()
    {
        Object value = _state;
        return value == Sentinels.NULL ? null : (T)value;
    }
}
