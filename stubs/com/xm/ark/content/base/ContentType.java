// Stand-in for the xm content SDK's content kinds.
package com.xm.ark.content.base;

public enum ContentType {
    INFO, VIDEO
}
