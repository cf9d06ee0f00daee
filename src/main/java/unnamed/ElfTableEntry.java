/*
 * Mutable holder for a single long value.
 */
package unnamed;

public class ElfTableEntry {
    public long value;
}
