// Stand-in for the vivo ad SDK's splash ad parameters. With no ad to show, only the fetch timeout
// has an effect here; the title, description, back link and orientation are taken and not kept.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {
    private int fetchTimeout;

    public int getFetchTimeout() {
        return fetchTimeout;
    }

    public static class Builder {
        private final SplashAdParams params = new SplashAdParams();

        public Builder(String positionId) {
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            return this;
        }

        public SplashAdParams build() {
            return params;
        }
    }
}
