// Stand-in for AppLovin SDK internals (obfuscated sdk.j).
package com.applovin.impl.sdk;

public class j_2 {}
