// Stand-in for the vivo ad SDK's ad request parameters: the position id and the native size.
package com.vivo.mobilead.unified.base;

public class AdParams {
    private final String positionId;
    private int videoPolicy;
    private int nativeExpressWidth;
    private int nativeExpressHeight;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public int getNativeExpressWidth() {
        return nativeExpressWidth;
    }

    public int getNativeExpressHeight() {
        return nativeExpressHeight;
    }

    public static class Builder {
        private final AdParams params;

        public Builder(String positionId) {
            params = new AdParams(positionId);
        }

        public Builder setVideoPolicy(int videoPolicy) {
            params.videoPolicy = videoPolicy;
            return this;
        }

        public Builder setNativeExpressWidth(int width) {
            params.nativeExpressWidth = width;
            return this;
        }

        public Builder setNativeExpressHegiht(int height) {
            params.nativeExpressHeight = height;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
