// Stand-in for the CAS SDK's AdsSettings implementation that records which values the server changed.
package com.velvovik.internal.impl;

import ads.AdsSettings;

public class AdsSettingsImpl extends AdsSettings {
    public int changedFlags;
}
