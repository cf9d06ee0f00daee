/*
 * Reads one 4-byte value at offset 28 within entry j of a table described by an ElfHeader, in the
 * header's byte order, and stores it in the inherited value field.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 读取表项中偏移 28 处的 4 字节值
 */
public class IntFieldReader extends ElfTableEntry {

    public IntFieldReader(ElfReader buffer, ElfHeader header, int j) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(4);
        if (header.bigEndian) {
            bb.order(ByteOrder.BIG_ENDIAN);
        } else {
            bb.order(ByteOrder.LITTLE_ENDIAN);
        }
        // With tableOffset 64, entrySize 40 and j = 2, the read starts at byte 64 + 80 + 28 = 172.
        value = buffer.readWord(bb, header.tableOffset + j * header.entrySize + 28L);
    }

}
