// Stand-in for the xm content SDK's info item kinds.
package com.xm.ark.content.base.info;

public enum InfoType {
    TEXT, IMAGE, VIDEO
}
