// Stand-in for the GDT SDK's native ad: keeps its loader, price, app info, event listener, win/loss.
package com.qq.e.ads.nativ;

public class NativeUnifiedADData {

    public final NativeUnifiedAD owner;
    public int ecpm;
    public String ecpmLevel;
    public AppMiitInfo appMiitInfo;
    public NativeADEventListener eventListener;
    public int winPrice;
    public int lossPrice;

    public NativeUnifiedADData(NativeUnifiedAD owner) {
        this.owner = owner;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public AppMiitInfo getAppMiitInfo() {
        return appMiitInfo;
    }

    public void setNativeAdEventListener(NativeADEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String winner) {
        lossPrice = price;
    }

    /**
     * Does nothing here, while GDT frees the ad's resources.
     */
    public void destroy() {
    }

    public void resume() {
    }

    public static class AppMiitInfo {
        private final String versionName;
        private final String authorName;
        private final String privacyAgreement;
        private final String permissionsUrl;

        public AppMiitInfo(String versionName, String authorName, String privacyAgreement, String permissionsUrl) {
            this.versionName = versionName;
            this.authorName = authorName;
            this.privacyAgreement = privacyAgreement;
            this.permissionsUrl = permissionsUrl;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getPrivacyAgreement() {
            return privacyAgreement;
        }

        public String getPermissionsUrl() {
            return permissionsUrl;
        }
    }
}
