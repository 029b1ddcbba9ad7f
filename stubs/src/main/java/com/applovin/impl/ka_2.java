// Stand-in for AppLovin SDK internals (obfuscated ka).
package com.applovin.impl;

public class ka_2 {}
