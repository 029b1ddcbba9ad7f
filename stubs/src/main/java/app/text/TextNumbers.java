// Stand-in for Kotlin's String.toDoubleOrNull under a renamed holder.
package app.text;

public final class TextNumbers {
    public static Double toDoubleOrNull(String s) {
        if (s == null) return null;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
