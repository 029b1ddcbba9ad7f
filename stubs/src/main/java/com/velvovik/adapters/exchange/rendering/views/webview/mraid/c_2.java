// Stand-in for the exchange rendering SDK's MRAID interface (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.views.webview.mraid;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import java.util.LinkedList;

public class c_2 {
    public Context b;
    public View c, h;
    public f_2 d = new f_2();
    public Metrics i = new Metrics();
    public Queue j = new Queue();
    public containers.ContainerState g = new containers.ContainerState();
    public android.view.ViewGroup.LayoutParams l;
    public void a(Object a, Object b) {}
    public void b(Object a, Object b) {}
    public View f() { return c == null ? null : c.getRootView(); }
    public boolean post(Runnable r) { return false; }

    public static class Metrics {
        public Rect screenRectPx = new Rect(), screenRect = new Rect(), maxSizeRectPx = new Rect(), maxSizeRect = new Rect(),
                currentPositionRectPx = new Rect(), currentPositionRect = new Rect(), defaultPositionRectPx = new Rect(),
                defaultPositionRect = new Rect(), maxSizeBounds = new Rect();

        public void convertToDips(Rect px, Rect out) {
            float d = Resources.getSystem().getDisplayMetrics().density;
            out.set(Math.round(px.left / d), Math.round(px.top / d), Math.round(px.right / d), Math.round(px.bottom / d));
        }
    }

    public static class Queue {
        public final LinkedList<h_2> d = new LinkedList<>();
    }
}
