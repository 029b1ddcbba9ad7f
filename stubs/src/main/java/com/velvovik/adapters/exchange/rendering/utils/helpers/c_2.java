// Stand-in for the exchange rendering SDK's view/time helpers (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.utils.helpers;

public final class c_2 {
    public static final int d = android.R.id.button1, e = android.R.id.button2;
    public static android.view.View c(android.content.Context context, int res, double size, int gravity, Object parent) { return context == null ? null : new android.widget.ImageView(context); }
    public static boolean g(String url) { return url == null || url.isEmpty(); }
    public static long i(String hms) { if (hms == null || hms.isEmpty()) return -1; String[] p = hms.split(":"); double s = 0; for (String x : p) s = s * 60 + Double.parseDouble(x); return (long) (s * 1000); }
    public static boolean j(String url) { return url != null && (url.startsWith("http://") || url.startsWith("https://")); }
}
