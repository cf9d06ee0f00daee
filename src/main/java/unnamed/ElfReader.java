/*
 * Reads a file opened read-only at given offsets into a caller's heap ByteBuffer.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

public class ElfReader implements Closeable {
    private final RandomAccessFile file;

    public ElfReader(File file) throws IOException {
        this.file = new RandomAccessFile(file, "r");
    }

    void read(ByteBuffer buffer, long offset, int length) throws IOException {
        file.seek(offset);
        // The buffer must be array-backed with room for length bytes; a file that ends early
        // throws EOFException.
        file.readFully(buffer.array(), 0, length);
        // Rewinding and limiting make the caller's get calls read exactly these bytes.
        buffer.rewind().limit(length);
    }

    public long readWord(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 4);
        // Masked so 0xFFFFFFFF gives 4294967295 rather than -1; byte order is whatever the buffer
        // is set to.
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
