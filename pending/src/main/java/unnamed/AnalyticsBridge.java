/*
 * Forwards analytics events to AppMeasurementSdk after validation, and registers at most one
 * origin-specific handler. logEvent drops any event that fails one of the three EventValidator
 * checks. createListener creates a handler only for the "fiam" and "clx" origins and stores it by
 * origin in a concurrent map.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsBridge implements AnalyticsGateway {
    public static volatile AnalyticsBridge instance;
    public final AppMeasurementSdk measurement;
    public final ConcurrentHashMap handlers;

    public AnalyticsBridge(AppMeasurementSdk appMeasurementSdk) {
        Preconditions.checkNotNull(appMeasurementSdk);
        this.measurement = appMeasurementSdk;
        this.handlers = new ConcurrentHashMap();
    }

    public final void logEvent(String origin, String event, Bundle params) {
        // All three checks must pass. The params check runs before the event check, and a failure
        // drops the event silently.
        if (EventValidator.isAllowedOrigin(origin) && EventValidator.isAllowedParams(params, event) && EventValidator.isAllowedEvent(origin, event, params)) {
            // Only the "clx" origin with event "_ae" gets the extra "_r" value set to 1. The
            // caller's bundle itself is modified.
            if ("clx".equals(origin) && "_ae".equals(event)) {
                params.putLong("_r", 1L);
            }
            this.measurement.logEvent(origin, event, params);
        }
    }

    public final TypedHandle createListener(String origin, ClientAccountsCallback callback) {
        Object handler;
        Preconditions.checkNotNull(callback);
        if (EventValidator.isAllowedOrigin(origin)) {
            // An empty origin skips the duplicate check, so it is never rejected as already
            // registered.
            boolean isEmpty = origin.isEmpty();
            ConcurrentHashMap concurrentHashMap = this.handlers;
            // Only one handler may be registered per origin
            if (!isEmpty && concurrentHashMap.containsKey(origin) && concurrentHashMap.get(origin) != null) {
                return null;
            }
            boolean equals = "fiam".equals(origin);
            AppMeasurementSdk appMeasurementSdk = this.measurement;
            if (equals) {
                handler = new FiamEventHandler(appMeasurementSdk, callback);
            } else if ("clx".equals(origin)) {
                handler = new ClxEventHandler(appMeasurementSdk, callback);
            } else {
                // Origins other than "fiam" and "clx" leave the handler null. Nothing is stored
                // and null is returned.
                handler = null;
            }
            if (handler != null) {
                concurrentHashMap.put(origin, handler);
                // The stored handler stays in the map and is not returned. The caller gets a new
                // TypedHandle built with code 8.
                return new TypedHandle(8);
            }
            return null;
        }
        return null;
    }
}
