// Stand-in for the vivo ad SDK's native express ad view: a solid placeholder of the given size
// holding a button 关闭 that reports onAdClose. It plays no video, so no media events come.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    public VivoNativeExpressView(Context context, int width, int height, final UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        setBackgroundColor(Color.rgb(250, 200, 60));
        setMinimumWidth(width);
        setMinimumHeight(height);
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClose(VivoNativeExpressView.this);
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setMediaListener(MediaListener mediaListener) {
    }

    public void destroy() {
        removeAllViews();
    }
}
