package unnamed;

import com.google.common.collect.Multimaps;

import java.util.function.BinaryOperator;

public final class MultimapMerger implements BinaryOperator {
    public static final MultimapMerger INSTANCE = new MultimapMerger();

    @Override
    public final Object apply(Object o, Object o2) {
        MultiValueMap map1 = (MultiValueMap) o;
        Multimaps.oooOoo0O(map1, (MultiValueMap) o2);
        return map1;
    }
}
