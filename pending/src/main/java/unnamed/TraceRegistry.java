/*
 * Holds the tracing collaborators supplied at construction: a config provider, a session manager,
 * an analytics recorder and an app-state watcher. It also keeps a shared logger and an instance
 * cache with weak keys.
 */
package unnamed;

import java.util.WeakHashMap;

public final class TraceRegistry {
  public static final TraceLogger logger = TraceLogger.getInstance();

  /**
   * A WeakHashMap lets entries be dropped once their keys are no longer strongly referenced
   * elsewhere.
   */
  public final WeakHashMap instanceCache = new WeakHashMap<>();

  public final  ConfigProvider configProvider;
  public final  SessionManager sessionManager;
  public final AnalyticsRecorder analyticsRecorder;
  public final  AppStateWatcher appStateMonitor;

  public TraceRegistry(
    ConfigProvider configProvider,
    SessionManager sessionManager,
    AnalyticsRecorder analyticsRecorder,
    AppStateWatcher appStateMonitor) {
    this.configProvider = configProvider;
    this.sessionManager = sessionManager;
    this.analyticsRecorder = analyticsRecorder;
    this.appStateMonitor = appStateMonitor;
  }

}
