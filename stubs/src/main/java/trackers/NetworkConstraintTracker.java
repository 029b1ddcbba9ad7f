// Stand-in for work-runtime's NetworkStateTracker (API 24+ variant): reads the active network's state.
package trackers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class NetworkConstraintTracker extends ConstraintTracker<NetworkState> {
    public static final String TAG = Logger.tagWithPrefix("NetworkStateTracker");
    private final ConnectivityManager connectivityManager;

    public NetworkConstraintTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public NetworkState readState() { return readSystemState(); }

    @Override
    public NetworkState readSystemState() {
        NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        boolean connected = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        boolean validated = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        boolean notRoaming = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
        return new NetworkState(connected, validated, connectivityManager.isActiveNetworkMetered(), notRoaming);
    }

    /**
     * This is empty here, whereas work-runtime's tracker registers a network callback and pushes
     * each change to its listeners, so this one reports state only when it is read.
     */
    @Override
    public void startTracking() {}

    @Override
    public void stopTracking() {}
}
