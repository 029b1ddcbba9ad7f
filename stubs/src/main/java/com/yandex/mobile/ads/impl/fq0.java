// Stand-in for Yandex Mobile Ads internals (obfuscated fq0).
package com.yandex.mobile.ads.impl;

public class fq0 {}
