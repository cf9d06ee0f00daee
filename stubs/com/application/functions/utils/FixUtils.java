// Stand-in for com.application.functions.utils.FixUtils: keeps the key given to sk.
package com.application.functions.utils;

public final class FixUtils {

    public static String key;

    public static void sk(String k) {
        key = k;
    }
}
