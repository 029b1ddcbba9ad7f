// Stand-in for InMobi's SDK entry internals (not served: calls do nothing).
package com.inmobi.sdk;

public class InMobiSdk {
    public static void a(Object... args) {}
}
