// Stand-in for AndroidX lifecycle's ViewModel (obfuscated name) as built by a factory.
package androidx.lifecycle;

public abstract class T_2 {
}
