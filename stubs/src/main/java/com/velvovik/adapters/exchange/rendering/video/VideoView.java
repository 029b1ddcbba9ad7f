// Stand-in for the exchange rendering SDK's video view (an empty view; no video plays here).
package com.velvovik.adapters.exchange.rendering.video;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
    public final VideoHolder listener;

    public VideoView(Context context, VideoHolder listener) { super(context); this.listener = listener; }
}
