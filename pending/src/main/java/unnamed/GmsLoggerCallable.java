/*
 * Callable singleton whose call only reads the shared GmsLogging logger and always returns null.
 */
package unnamed;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.concurrent.Callable;

public final class GmsLoggerCallable implements Callable {

  public static final GmsLoggerCallable instance = new GmsLoggerCallable();

  @Override
  public final Object call() {
    // Reading the shared logger makes sure its holder is initialized.
    GmsLogger logger = GmsLogging.logger;
    return null;
  }
}
