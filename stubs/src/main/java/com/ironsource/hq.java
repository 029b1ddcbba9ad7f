// Stand-in for IronSource SDK internals (obfuscated hq).
package com.ironsource;

public class hq {}
