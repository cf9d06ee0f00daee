/*
 * Reads three ELF header values through an ElfReader into final fields, reusing one 4-byte buffer
 * for every read.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// ELF32 header fields: EI_DATA, e_shoff, e_shentsize
public class ElfHeader {
    public final boolean bigEndian;
    public final long tableOffset;
    public final int entrySize;

    public ElfHeader(ElfReader reader) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(4);
        reader.read(bb, 5, 1);
        // Only the value 2 selects big-endian; any other byte is read as little-endian.
        bigEndian = bb.get() == 2;
        // The order must be set before the multi-byte reads, which all use this buffer.
        bb.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        tableOffset = reader.readWord(bb, 32);
        reader.read(bb, 46, 2);
        // Masked to unsigned: bytes 0x28 0x00 in little-endian give 40.
        entrySize = bb.getShort() & 0xFFFF;
    }
}
