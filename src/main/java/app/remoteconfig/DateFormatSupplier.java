/*
 * Creates a new SimpleDateFormat on each get: kind 0 gives "dd-MM-yyyy", and any other kind gives
 * "yyyy-MM-dd", both in the English locale.
 */
package app.remoteconfig;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.Supplier;

public final class DateFormatSupplier implements Supplier<SimpleDateFormat> {

  public final int kind;

  public DateFormatSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public SimpleDateFormat get() {
    switch (kind) {
      case 0:
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
      default:
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    }
  }
}
