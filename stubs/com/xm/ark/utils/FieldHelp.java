// Stand-in for the ad SDK's reflection helper.
package com.xm.ark.utils;

import java.lang.reflect.Field;

public final class FieldHelp {

    public static Object getField(Object obj, Class<?> cls, String name) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(obj);
    }
}
