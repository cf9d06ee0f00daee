// Stand-in for SmartRefreshLayout's classic header: keeps its context.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

public class ClassicsHeader {

    public final Context context;

    public ClassicsHeader(Context context) {
        this.context = context;
    }
}
