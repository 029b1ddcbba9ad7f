// Stand-in for Mintegral's Campaign.
package com.mbridge.msdk.out;

public class Campaign {}
