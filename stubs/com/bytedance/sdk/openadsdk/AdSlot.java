package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's ad request parameters; the placeholder ad uses only the express view size.
 */
public class AdSlot {
    float expressWidth;
    float expressHeight;

    public static class Builder {
        private final AdSlot adSlot = new AdSlot();

        /**
         * Code id, deep link, image size and ad count are dropped here; Pangle's AdSlot keeps
         * them.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            adSlot.expressWidth = width;
            adSlot.expressHeight = height;
            return this;
        }

        public AdSlot build() {
            return adSlot;
        }
    }
}
