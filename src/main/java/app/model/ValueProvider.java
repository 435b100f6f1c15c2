/*
 * Exposes a config, score, enabled flag and continuation-based resolve call.
 */
package app.model;

import app.coroutine2.Continuation2;

import config.Config;

public interface ValueProvider {

  Config getConfig();

  Object resolve(Continuation2 continuation);

  Double getScore();

  Boolean isEnabled();
}
