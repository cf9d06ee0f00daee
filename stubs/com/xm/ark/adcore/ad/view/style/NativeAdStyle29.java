// Stand-in for the ad SDK's native style 29.
package com.xm.ark.adcore.ad.view.style;

import com.xm.ark.adcore.ad.data.result.NativeAd;

public class NativeAdStyle29 implements INativeAdRender {

    public NativeAd nativeAd;
    public String adAppVersionName;
    public String adAppAuthorName;
    public String adAppPrivacyAgreement;
    public String adAppPermissions;

    @Override
    public void render(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setAdAppVersionName(String adAppVersionName) {
        this.adAppVersionName = adAppVersionName;
    }

    public void setAdAppAuthorName(String adAppAuthorName) {
        this.adAppAuthorName = adAppAuthorName;
    }

    public void setAdAppPrivacyAgreement(String adAppPrivacyAgreement) {
        this.adAppPrivacyAgreement = adAppPrivacyAgreement;
    }

    public void setAdAppPermissions(String adAppPermissions) {
        this.adAppPermissions = adAppPermissions;
    }
}
