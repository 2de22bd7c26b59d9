/*
 * Discards every written byte and only tallies how many arrived in byteCount, so a size can be
 * measured without keeping any output.
 */
package app.encoding;

import java.io.OutputStream;

/**
 * Trivial stream that counts bytes written to it.
 */
public final class ByteCountingStream extends OutputStream {

    /**
     * Public and mutable, so a caller may read or reset it between measurements; updates are not
     * synchronized.
     */
    public long byteCount = 0;

    @Override
    public void write(int b) {
        byteCount++;
    }

    @Override
    public void write(byte[] b) {
        // Counts the whole array without range checks; a null array throws NullPointerException.
        byteCount += b.length;
    }
    @Override
    public void write(byte[] b, int off, int len) {
        // The last test catches int overflow: off 1 with len Integer.MAX_VALUE sums to a negative
        // number and is rejected.
        if ((off | len) < 0 || off > b.length || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        byteCount += len;
    }
}
