// Stand-in for SmartRefreshLayout's classic footer: keeps its context and the size given to OO0.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

public class ClassicsFooter {

    public final Context context;
    public float size;

    public ClassicsFooter(Context context) {
        this.context = context;
    }

    public ClassicsFooter OO0(float size) {
        this.size = size;
        return this;
    }
}
