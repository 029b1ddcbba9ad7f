// Stand-in for appcompat's menu presenter (obfuscated): callback (g), root menu (d), opened sub-menu item id (A).
package androidx.appcompat.widget;

public class m_2 {
    public menu.MenuCallback g;
    public Object d;
    public int A;
}
