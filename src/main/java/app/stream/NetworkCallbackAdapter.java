/*
 * Routes platform network callbacks to one of three targets, chosen by a kind fixed at
 * construction. Kind 0 gets connected or disconnected notices. Kind 1 re-reads and stores tracker
 * state on a capability change or a loss. Kind 2 is told the network is usable when it becomes
 * available or unblocked. Any event a kind does not handle falls through to the base
 * NetworkCallback method.
 */
package app.stream;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import network.Dispatcher;
import trackers.NetworkConstraintTracker;

/**
 * Adapts platform network callbacks to one of three targets selected by kind: 0 a
 * TaggedWrapper, 1 a NetworkConstraintTracker, 2 a Dispatcher.
 */
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    /**
     * Cast on each callback to the type that kind implies, so a mismatched pair only throws
     * ClassCastException when a matching event arrives.
     */
    public final Object target;
    public final int kind;

    public NetworkCallbackAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAvailable(Network network) {
        switch (this.kind) {
            case 0:
                ((TaggedWrapper) this.target).notifyConnectivity(true);
                break;
            case 2:
                ((Dispatcher) this.target).client.onNetworkAvailable();
                break;
            default:
                super.onAvailable(network);
        }
    }

    @Override
    public void onBlockedStatusChanged(Network network, boolean blocked) {
        // Only kind 2 reacts, and only when blocking is lifted, treating an unblocked network like
        // a newly available one; blocked=true is ignored.
        switch (this.kind) {
            case 2:
                if (!blocked) {
                    ((Dispatcher) this.target).client.onNetworkAvailable();
                }
                break;
            default:
                super.onBlockedStatusChanged(network, blocked);
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            case 1: {
                androidx.work.Logger.get().debug(NetworkConstraintTracker.TAG, "Network capabilities changed: " + networkCapabilities);
                NetworkConstraintTracker networkConstraintTracker = (NetworkConstraintTracker) this.target;
                // The capabilities argument is only logged; the stored state comes from the
                // tracker's own readState.
                networkConstraintTracker.setState(networkConstraintTracker.readState());
                break;
            }
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                break;
        }
    }

    @Override
    public void onLost(Network network) {
        // Kind 1 treats loss like a capability change, re-reading state rather than assuming it is
        // disconnected.
        switch (this.kind) {
            case 0:
                ((TaggedWrapper) this.target).notifyConnectivity(false);
                break;
            case 1: {
                androidx.work.Logger.get().debug(NetworkConstraintTracker.TAG, "Network connection lost");
                NetworkConstraintTracker networkConstraintTracker = (NetworkConstraintTracker) this.target;
                networkConstraintTracker.setState(networkConstraintTracker.readState());
                break;
            }
            default:
                super.onLost(network);
                break;
        }
    }
}
