// Stand-in for an R8-renamed Kotlin runtime internal (kotlin.jvm.internal, obfuscated x); only cast to.
package kotlin.jvm.internal;

public class x_2 {
}
