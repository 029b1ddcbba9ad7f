package app.remoteconfig;

import java.util.function.Predicate;

// Accepts strings that are not blank
public final class NonBlankPredicate implements Predicate<String> {
  /**
   * Accepts strings that still hold a character after trimming. A null input throws
   * NullPointerException.
   */
  @Override
  public boolean test(String s) {
    return !s.trim().isEmpty();
  }
}
