// Stand-in for the exchange rendering SDK's interstitial display controller (nothing is rendered here).
package com.velvovik.adapters.exchange.rendering.bidding.display;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import com.velvovik.adapters.exchange.api.data.AdUnitIdentifierType;
import com.velvovik.adapters.exchange.api.exceptions.ExchangeAdException;
import com.velvovik.adapters.exchange.configuration.AdUnitConfiguration;
import com.velvovik.adapters.exchange.rendering.views.interstitial.InterstitialVideoView;
import com.velvovik.mediation.MediationAgent;
import java.util.ArrayList;
import java.util.List;

public class ExchangeDisplayAd {
    public AdUnitIdentifierType adUnitIdentifierType;
    public final Container container;
    public ViewGroup view;
    public MediationAgent listener;

    public ExchangeDisplayAd(Activity activity, MediationAgent listener) {
        this.listener = listener;
        container = new Container(activity, this);
    }

    public static class Container {
        public final Context context;
        public final ExchangeDisplayAd owner;
        public final InterstitialManager interstitialManager = new InterstitialManager();
        public ContentView contentView = new ContentView();
        public InterstitialVideoView dialog;
        public Receiver receiver;

        Container(Context context, ExchangeDisplayAd owner) { this.context = context; this.owner = owner; }

        public void notifyAdFailed(ExchangeAdException e) {
            if (owner.listener != null) owner.listener.onAdFailedToShow(e);
        }
    }

    public static class InterstitialManager {
        public AdUnitConfiguration config;

        public void f(AdUnitConfiguration config) { this.config = config; }

        public void c(Context context, Container container) {
            container.notifyAdFailed(new ExchangeAdException("SDK internal error", "No creative is loaded"));
        }
    }

    public static class ContentView {
        public AdUnitConfiguration adConfig;
        public final PlaylistManager playlistManager = new PlaylistManager();

        public void destroy() { playlistManager.playlists.clear(); }
    }

    public static class PlaylistManager {
        public final List<Playlist> playlists = new ArrayList<>();
        public int currentIndex;

        public Playlist currentPlaylist() { return currentIndex < playlists.size() ? playlists.get(currentIndex) : null; }
    }

    public static class Playlist {
        public final List<Object> creatives = new ArrayList<>();
    }

    public interface Receiver {
        void unregister(Receiver receiver);
    }
}
