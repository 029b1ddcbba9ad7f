// Stand-in for an obfuscated injection-provider interface (Play Core's app-update manager provider).
package androidx.viewpager.widget;

public interface g {
    Object createAppUpdateManager();
}
