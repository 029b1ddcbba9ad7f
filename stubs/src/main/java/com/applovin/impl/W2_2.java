// Stand-in for AppLovin SDK internals (obfuscated W2).
package com.applovin.impl;

public class W2_2 {}
