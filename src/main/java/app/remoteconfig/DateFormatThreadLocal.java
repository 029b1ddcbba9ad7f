/*
 * ThreadLocal whose initial value is built by the supplier once per thread on the first get; kind
 * does not change the result, since both branches call the supplier.
 */
package app.remoteconfig;

import java.text.SimpleDateFormat;
import java.util.function.Supplier;

public final class DateFormatThreadLocal extends ThreadLocal<SimpleDateFormat> {

  public final int kind;
  public final Supplier<SimpleDateFormat> supplier;

  public DateFormatThreadLocal(Supplier<SimpleDateFormat> supplier, int kind) {
    this.kind = kind;
    this.supplier = supplier;
  }

  @Override
  public SimpleDateFormat initialValue() {
    switch (kind) {
      case 0:
        return supplier.get();
      default:
        return supplier.get();
    }
  }
}
