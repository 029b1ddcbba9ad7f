/*
 * Precompiled patterns for letter-only words separated by single spaces and for codes of one or
 * two letters followed by digits, e.g. "AB12" matches and "ABC1" does not; any matching error,
 * such as null text, is logged and yields false.
 */
package app.remoteconfig;

import android.util.Log;

import java.util.regex.Pattern;

public abstract class PatternValidator {
  public static final Pattern namePattern = Pattern.compile("^[A-Za-z]+(\\s[A-Za-z]+)*$");
  public static final Pattern codePattern = Pattern.compile("^[A-Za-z]{1,2}\\d+$");

  public static boolean matchesPattern(String text, Pattern pattern) {
    try {
      return pattern.matcher(text).matches();
    } catch (Exception e) {
      Log.e("PatternValidation", "Error validating pattern: " + e.getMessage());
      return false;
    }
  }
}
