// Stand-in for the CAS SDK's placeholder adapter of a network that failed to load.
package com.velvovik.internal.impl;

import com.velvovik.mediation.NetworkAdapter;

public class ErrorAdapter extends NetworkAdapter {
    public final String errorMessage;

    public ErrorAdapter(String network, String errorMessage) {
        super(network);
        this.errorMessage = errorMessage;
        initErrorMessage = errorMessage;
    }
}
