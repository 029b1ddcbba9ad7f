// Stand-in for the CAS SDK's adapter task (mode 2 retries the adapter initialization).
package com.velvovik.mediation;

public final class AdapterRunnable implements Runnable {
    private final int mode;
    private final NetworkAdapter adapter;

    public AdapterRunnable(int mode, NetworkAdapter adapter) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (mode == 2 && !adapter.isInitialized()) adapter.initialize();
    }
}
