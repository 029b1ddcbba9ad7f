/*
 * Array constructor function: apply(n) returns a new String array of length n.
 */
package app.remoteconfig;

import java.util.function.IntFunction;

public final class StringArrayFactory implements IntFunction<String[]> {
  @Override
  public String[] apply(int size) {
    return new String[size];
  }
}
