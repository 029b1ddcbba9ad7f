// Stand-in for Mintegral's activity listener management interface.
package app.listeners;

public interface CListenerMGMTActivityForNotNativeAd {}
