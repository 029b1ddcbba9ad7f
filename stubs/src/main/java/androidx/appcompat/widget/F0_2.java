// Stand-in for appcompat's list popup window (obfuscated F0_2) with its hidden drop-down list field.
package androidx.appcompat.widget;

public class F0_2 {
    public v0_2 d;
}
