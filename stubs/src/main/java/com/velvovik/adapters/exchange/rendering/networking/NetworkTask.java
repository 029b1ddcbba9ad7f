// Stand-in for the exchange rendering SDK's network task: no exchange server is reached here, so every bid request ends without a bid.
package com.velvovik.adapters.exchange.rendering.networking;

import android.os.AsyncTask;
import com.velvovik.adapters.exchange.rendering.bidding.loader.BidLoaderListener;

public class NetworkTask extends AsyncTask<NetworkRequest, Void, String> {
    private final BidLoaderListener listener;

    public NetworkTask(BidLoaderListener listener) { this.listener = listener; }

    @Override
    protected String doInBackground(NetworkRequest... requests) {
        return "No bid: the exchange server is not served in this build (" + requests[0].requestType + ")";
    }

    @Override
    protected void onPostExecute(String message) {
        if (listener != null) listener.onError(message);
    }
}
