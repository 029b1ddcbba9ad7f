// Stand-in for Yandex Mobile Ads internals (obfuscated hf0).
package com.yandex.mobile.ads.impl;

public class hf0 {}
