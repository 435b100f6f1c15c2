package proto.encoding;

import java.io.OutputStream;

/**
 * A stream that counts the number of bytes written and otherwise discards the data.
 */
public final class CountingOutputStream extends OutputStream {

    /**
     * Running byte total. It starts at zero and is never reset here; encodeNested uses a fresh
     * instance each time.
     */
    public long count;

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] buffer) {
        count += buffer.length;
    }

    @Override
    public void write(byte[] buffer, int offset, int length) {
        // The last check catches offset + length overflowing int. A rejected range leaves count
        // unchanged.
        if (offset < 0 || offset > buffer.length || length < 0 || offset + length > buffer.length
                || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        } else {
            count += length;
        }
    }
}
