// Stand-in for the CSJ SDK's ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    private String codeId;
    private int width;
    private int height;
    private String bidAdm;
    private String mediaExtra;

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder withBid(String bidAdm) {
            slot.bidAdm = bidAdm;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            slot.mediaExtra = mediaExtra;
            return this;
        }

        /**
         * Returns the same AdSlot on every call, so setters used after build still change it; the
         * SDK's build makes a new one.
         */
        public AdSlot build() {
            return slot;
        }
    }
}
