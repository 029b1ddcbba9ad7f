/*
 * AdContext implementation that ignores every callback: errors, dismissals, events and completion
 * all do nothing.
 */
package app.remoteconfig;

import ads.AdContext;
import ads.AdEvent;

public final class NoOpAdListener implements AdContext {
  @Override
  public void onError(String s) {
  }

  @Override
  public void onDismiss() {
  }

  @Override
  public void onEvent(AdEvent e) {
  }

  @Override
  public void onComplete() {
  }
}
