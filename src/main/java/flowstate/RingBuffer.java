/*
 * Keeps elements in a circular array and finds each slot by masking a long position with the array
 * length minus one; the array grows by copying.
 */
package flowstate;

import flowbase.FlowBase;

import kotlinx.coroutines.channels.BufferOverflow;

public final class RingBuffer<E> extends FlowBase
{
    public final int capacity;
    public long head;
    public int count;
    public Object[] buffer;
    public long tail;

    public RingBuffer(int capacity, int onBufferOverflow, BufferOverflow overflowStrategy)
    {
        this.capacity = capacity;
    }

    // Copies the live elements into a fresh power-of-two sized array.
    public final Object[] expandBuffer(int currentSize, int newCapacity, Object[] newBuffer)
    {
        if(newCapacity <= 0)
        {
            throw new IllegalStateException("Buffer size overflow");
        }
        Object[] array = new Object[newCapacity];
        buffer = array;
        if(newBuffer == null)
        {
            return array;
        }
        // Copying starts at position getSize(), and position k uses slot k & (length-1), so k = 5
        // moves from slot 1 of a 4-slot array to slot 5 of an 8-slot one.
        long j = getSize();
        for(int i = 0; i < currentSize; i++)
        {
            long k = i + j;
            array[(int)(k & newCapacity - 1L)] = newBuffer[(int)(k & newBuffer.length - 1L)];
        }
        return array;
    }

    public final long getSize()
    {
        return Math.min(tail, head);
    }
}
