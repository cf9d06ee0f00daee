/*
 * Base type that holds the object it was built from for subclasses to read.
 */
package unnamed;

public class BaseEntity {
    protected final Object source;

    protected BaseEntity(Object source) {
        this.source = source;
    }
}
