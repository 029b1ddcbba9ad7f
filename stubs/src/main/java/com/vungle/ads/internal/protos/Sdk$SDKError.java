// Stand-in for Vungle's SDKError proto.
package com.vungle.ads.internal.protos;

public class Sdk$SDKError {
    public static class b_2 {}
}
