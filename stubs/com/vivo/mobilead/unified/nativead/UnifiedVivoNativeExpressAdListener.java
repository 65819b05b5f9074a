// Stand-in for the vivo ad SDK's native express ad events.
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener {
    void onAdReady(VivoNativeExpressView adView);

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClick(VivoNativeExpressView nativeResponse);

    void onAdShow(VivoNativeExpressView nativeResponse);

    void onAdClose(VivoNativeExpressView nativeResponse);
}
