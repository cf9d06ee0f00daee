/*
 * Merges two Guava multimaps by adding every entry of the second to the first and returning the
 * first. The first argument is changed in place rather than copied, in the shape a stream reduce
 * combiner takes.
 */
package unnamed;

import com.google.common.collect.Multimap;

import java.util.function.BinaryOperator;

public final class MultimapMerger implements BinaryOperator {
    public static final MultimapMerger INSTANCE = new MultimapMerger();

    @Override
    public final Object apply(Object o, Object o2) {
        Multimap map1 = (Multimap) o;
        map1.putAll((Multimap) o2);
        return map1;
    }
}
