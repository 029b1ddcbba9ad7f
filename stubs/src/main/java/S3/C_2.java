// Stand-in for ExoPlayer 2 internals (not served here): the obfuscated Util (g = ceilDivide).
package S3;

public final class C_2 {
    public static int g(int numerator, int denominator) { return (numerator + denominator - 1) / denominator; }
}
