// Stand-in for MMKV (native key-value store): keeps the context it was started with.
package com.tencent.mmkv;

import android.content.Context;

public final class MMKV {

    public static Context context;

    /**
     * Returns nothing here, while MMKV loads its native library and returns the root directory.
     */
    public static void initialize(Context c) {
        context = c;
    }
}
