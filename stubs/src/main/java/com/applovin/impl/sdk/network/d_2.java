// Stand-in for AppLovin SDK internals (obfuscated network.d).
package com.applovin.impl.sdk.network;

public class d_2 {}
