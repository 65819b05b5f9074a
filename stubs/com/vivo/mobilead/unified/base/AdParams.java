// Stand-in for the vivo ad SDK's ad request parameters: only the native size, which the
// placeholder ad takes, is kept; the position id and video policy have no effect here.
package com.vivo.mobilead.unified.base;

public class AdParams {
    private int nativeExpressWidth;
    private int nativeExpressHeight;

    public int getNativeExpressWidth() {
        return nativeExpressWidth;
    }

    public int getNativeExpressHeight() {
        return nativeExpressHeight;
    }

    public static class Builder {
        private final AdParams params;

        public Builder(String positionId) {
            params = new AdParams();
        }

        public Builder setVideoPolicy(int videoPolicy) {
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
