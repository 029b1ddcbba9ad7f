// Stand-in for the CAS SDK's mediation configuration parsed from its JSON form.
package com.velvovik.internal;

import com.velvovik.internal.mediation.MediationSettings;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

public class AdapterSession {
    public boolean completed;
    public String countryIso2, countryIso3, countryCode, ip, userAgent, advertisingId, analyticsId, privacyPolicy, waterfall;
    public int timeoutMs, bannerRefreshSec, interstitialIntervalSec, trialAdFreeSec, analyticsStatus, sampleRatePercent, consentFlags, consentMode;
    public float[] ecpmSlot0, ecpmSlot1, ecpmSlot2;
    public Set<String> blockedApps, blockedDomains, blockedCategories;
    public final List<MediationSettings> networkSettings = new ArrayList<>();
    public long expireTime;

    public AdapterSession(JSONObject json) {
        countryIso2 = json.optString("country", null);
        countryCode = countryIso2;
        countryIso3 = json.optString("country3", null);
        ip = json.optString("ip", null);
        userAgent = json.optString("ua", null);
        advertisingId = json.optString("ifa", null);
        analyticsId = json.optString("analyticsId", null);
        privacyPolicy = json.optString("policy", null);
        waterfall = json.optString("waterfall", null);
        timeoutMs = json.optInt("timeout", 0);
        bannerRefreshSec = json.optInt("bannerRefresh", -1);
        interstitialIntervalSec = json.optInt("interInterval", -1);
        trialAdFreeSec = json.optInt("trialAdFree", -1);
        analyticsStatus = json.optInt("analytics", 0);
        sampleRatePercent = json.optInt("sampleRate", -1);
        consentFlags = json.optInt("consentFlags", 0);
        consentMode = json.optInt("consentMode", -1);
        ecpmSlot0 = floats(json.optJSONArray("ecpm0"));
        ecpmSlot1 = floats(json.optJSONArray("ecpm1"));
        ecpmSlot2 = floats(json.optJSONArray("ecpm2"));
        blockedApps = strings(json.optJSONArray("bapp"));
        blockedDomains = strings(json.optJSONArray("badv"));
        blockedCategories = strings(json.optJSONArray("bcat"));
        JSONArray networks = json.optJSONArray("networks");
        for (int i = 0; networks != null && i < networks.length(); i++) {
            JSONObject n = networks.optJSONObject(i);
            MediationSettings s = new MediationSettings(n.optString("net"), n.optString("id"));
            s.pendingData = n.optJSONObject("data");
            networkSettings.add(s);
        }
    }

    public void mergeFrom(AdapterSession other) {
        if (other.countryIso2 != null) countryIso2 = countryCode = other.countryIso2;
        if (!other.networkSettings.isEmpty()) {
            networkSettings.clear();
            networkSettings.addAll(other.networkSettings);
        }
        if (other.ecpmSlot0 != null) ecpmSlot0 = other.ecpmSlot0;
        if (other.ecpmSlot1 != null) ecpmSlot1 = other.ecpmSlot1;
        if (other.ecpmSlot2 != null) ecpmSlot2 = other.ecpmSlot2;
        if (other.timeoutMs > 0) timeoutMs = other.timeoutMs;
    }

    private static float[] floats(JSONArray a) {
        if (a == null) return null;
        float[] r = new float[a.length()];
        for (int i = 0; i < r.length; i++) r[i] = (float) a.optDouble(i);
        return r;
    }

    private static Set<String> strings(JSONArray a) {
        if (a == null) return null;
        Set<String> r = new HashSet<>();
        for (int i = 0; i < a.length(); i++) r.add(a.optString(i));
        return r;
    }
}
