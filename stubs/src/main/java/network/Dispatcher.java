// Stand-in for a connectivity dispatcher (renamed): the client told when a network becomes available.
package network;

public class Dispatcher {
    public final Client client;

    public Dispatcher(Client client) { this.client = client; }

    public interface Client {
        void onNetworkAvailable();
    }
}
