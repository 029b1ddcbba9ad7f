// Stand-in for Vungle SDK internals (obfuscated util.m).
package com.vungle.ads.internal.util;

public class m_2 {}
