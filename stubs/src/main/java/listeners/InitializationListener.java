// Stand-in for the CAS SDK's InitializationListener.
package listeners;

import ads.InitInfo;

public interface InitializationListener {
    void onCASInitialized(InitInfo info);
}
