package app.remoteconfig;

import ads.AdContext;
import ads.AdEvent;

/**
 * Ignores every ad callback. Use it where an AdContext is required but no reaction is wanted.
 */
public final class NoOpAdListener implements AdContext {
  @Override
  public void onMessage(String s) {
  }

  @Override
  public void onStarted() {
  }

  @Override
  public void onUpdate(AdEvent e) {
  }

  @Override
  public void onComplete() {
  }
}
