// Stand-in for the CAS SDK's network adapter registry (adapters are found by class name).
package loader;

import com.velvovik.internal.AdapterSession;
import com.velvovik.internal.mediation.MediationSettings;
import com.velvovik.mediation.NetworkAdapter;
import java.util.HashMap;

public class NetworkAdapterLoader {
    public final HashMap<String, NetworkAdapter> adapters = new HashMap<>();

    public String adapterPackage(String network) { return ".adapters." + network + "Adapter"; }

    public NetworkAdapter createAdapter(String network) throws Exception {
        return (NetworkAdapter) Class.forName("com.cleversolutions" + adapterPackage(network)).getConstructor().newInstance();
    }

    public NetworkAdapter findAdapter(String network) {
        if (adapters.containsKey(network)) return adapters.get(network);
        NetworkAdapter adapter;
        try {
            adapter = createAdapter(network);
        } catch (Throwable e) {
            adapter = null;
        }
        adapters.put(network, adapter);
        return adapter;
    }

    public static void attachSettings(MediationSettings setting, AdapterSession config, NetworkAdapter adapter) {
        if (setting.pendingData != null) adapter.initErrorMessage = null;
    }
}
