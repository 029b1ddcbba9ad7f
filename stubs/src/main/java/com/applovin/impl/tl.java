// Stand-in for AppLovin SDK internals (obfuscated tl).
package com.applovin.impl;

public class tl {}
