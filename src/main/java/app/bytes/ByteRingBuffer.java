/*
 * Holds a 256-byte array, a position starting at 0, and a capacity that the constructor restricts
 * to 1 through 256.
 */
package app.bytes;

public final class ByteRingBuffer {
    public final byte[] buffer;
    public int position;
    public final int capacity;

    public ByteRingBuffer(int capacity) {
        if (capacity < 1 || capacity > 256) throw new IllegalArgumentException();

        this.buffer = new byte[256];
        this.position = 0;
        this.capacity = capacity;
    }
}
