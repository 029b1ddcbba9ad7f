// Stand-in for the CAS SDK's ManagerBuilder (what AdsInitializerImpl is built from).
package com.velvovik.internal.impl;

public class ManagerBuilder {
    public final String initId;
    public final int enabledAdTypes;
    public Object loadRequest;

    public ManagerBuilder(String initId, int enabledAdTypes) {
        this.initId = initId;
        this.enabledAdTypes = enabledAdTypes;
    }
}
