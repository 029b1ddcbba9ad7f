// Stand-in for IronSource SDK internals (obfuscated iq).
package com.ironsource;

public class iq {}
