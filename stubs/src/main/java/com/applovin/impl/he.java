// Stand-in for AppLovin SDK internals (obfuscated he).
package com.applovin.impl;

public class he {}
