// Stand-in for AppLovin SDK internals (obfuscated mediation.g).
package com.applovin.impl.mediation;

public class g {}
