// Stand-in for the exchange rendering SDK's url opener (opens with the VIEW intent) (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.utils.url;

public class c_2 {
    public final java.util.Set<?> actions;
    public final Object listener;
    public c_2(java.util.Set<?> actions, Object listener) { this.actions = actions; this.listener = listener; }
    public void b(android.content.Context context, String url, Object extra) { activities.ActivityHelper.openUrl(context, url, listener); }
}
