// Stand-in for the CAS SDK's table of mediation network names (the decompiled code parks it in this package).
package androidx.appcompat.app;

public final class NetworkNames {
    private static final String[] NAMES = {
        "AdMob", "IronSource", "AppLovin", "Unity", "Vungle", "AdColony", "Kidoz", "Facebook", "InMobi",
        "Chartboost", "SuperAwesome", "StartIO", "CASExchange", "myTarget", "Yandex", "MAX", "DTExchange",
        "HyprMX", "Smaato", "Bigo", "Ogury", "Madex", "LoopMe", "Pangle", "Mintegral"
    };

    public static String[] all() { return NAMES.clone(); }

    public static String displayName(String network) {
        return "DTExchange".equals(network) ? "DT Exchange" : "CASExchange".equals(network) ? "CAS Exchange" : network;
    }
}
