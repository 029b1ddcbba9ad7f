// Stand-in for IronSource SDK internals (obfuscated v7).
package com.ironsource;

public class v7_2 {}
