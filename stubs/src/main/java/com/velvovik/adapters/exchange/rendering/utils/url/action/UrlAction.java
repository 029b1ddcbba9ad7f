// Stand-in for the exchange rendering SDK's url action (holds its result listener).
package com.velvovik.adapters.exchange.rendering.utils.url.action;

public class UrlAction {
    public Object listener;
}
