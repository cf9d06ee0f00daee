// Stand-in for SmartRefreshLayout 1.x: keeps the default header and footer creators.
package com.scwang.smartrefresh.layout;

import android.content.Context;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * A plain class here, while the library's SmartRefreshLayout is a ViewGroup.
 */
public class SmartRefreshLayout {

    public interface HeaderCreator {
        ClassicsHeader create(Context context, SmartRefreshLayout layout);
    }

    public interface FooterCreator {
        ClassicsFooter create(Context context, SmartRefreshLayout layout);
    }

    public static HeaderCreator headerCreator;
    public static FooterCreator footerCreator;

    public static void setDefaultRefreshHeaderCreator(HeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(FooterCreator creator) {
        footerCreator = creator;
    }
}
