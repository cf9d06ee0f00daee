// Stand-in for the ad SDK's ad kinds.
package com.xm.ark.adcore.global;

public enum AdSourceType {
    SPLASH, OTHER
}
