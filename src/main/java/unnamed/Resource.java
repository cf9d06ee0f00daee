/*
 * Contract for a resource of type T that can be recycled.
 */
package unnamed;

public interface Resource<T> {
    void recycle();
}
