// Stand-in for the ad SDK's position config: one item per ad position.
package com.xm.ark.adcore.ad.data;

public class PositionConfigBean {

    public static class PositionConfigItem {
        public String adPositionId;
        public String sceneAdId;
        public int adType;
        public boolean useIcon;
        public boolean enablePutSharePool;

        public boolean isUseIcon() {
            return useIcon;
        }

        public int getAdType() {
            return adType;
        }
    }
}
