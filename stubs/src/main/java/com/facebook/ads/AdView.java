// Stand-in for Audience Network's AdView (SDK not served).
package com.facebook.ads;

public class AdView {
    public static void access$001(AdView view, Object config) {}
}
