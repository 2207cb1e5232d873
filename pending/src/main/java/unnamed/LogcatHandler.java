/*
 * Bridges java.util.logging records to Android Logcat through one shared handler instance. The
 * record's level becomes a Logcat priority, and the tag comes from an override map or the
 * truncated logger name. A thrown exception's stack trace is appended to the message, which is
 * written only if Logcat accepts that tag and priority, in bounded chunks.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class LogcatHandler extends Handler {
    public static final LogcatHandler INSTANCE = new LogcatHandler();

    @Override // java.util.logging.Handler
    public final void close() {
    }

    @Override // java.util.logging.Handler
    public final void flush() {
    }

    @Override // java.util.logging.Handler
    public final void publish(LogRecord logRecord) {
        // These getClass() calls act as null checks: a null record, logger name or message throws
        // NullPointerException before anything is written.
        logRecord.getClass();
        CopyOnWriteArraySet configuredLoggers = LogcatConfig.loggers;
        String loggerName = logRecord.getLoggerName();
        loggerName.getClass();
        int intValue = logRecord.getLevel().intValue();
        Level level = Level.INFO;
        // Levels above INFO map to 5 (Log.WARN), exactly INFO maps to 4 (Log.INFO), and anything
        // lower, such as FINE, maps to 3 (Log.DEBUG).
        int priority = 5;
        if (intValue <= level.intValue()) {
            if (logRecord.getLevel().intValue() == level.intValue()) {
                priority = 4;
            } else {
                priority = 3;
            }
        }
        String message = logRecord.getMessage();
        message.getClass();
        Throwable thrown = logRecord.getThrown();
        String tag = (String) LogcatConfig.tagOverrides.get(loggerName);
        if (tag == null) {
            // Logcat tags are limited to 23 characters
            tag = StringUtil.truncate(23, loggerName);
        }
        if (Log.isLoggable(tag, priority)) {
            if (thrown != null) {
                StringBuilder sb = new StringBuilder(message);
                sb.append('\n');
                sb = sb.append(Log.getStackTraceString(thrown));
                message = sb.toString();
            }
            int length = message.length();
            int start = 0;
            // Print line by line, splitting lines longer than 4000 characters
            while (start < length) {
                int end = StringUtil.indexOf(message, '\n', start, 4);
                if (end == -1) {
                    end = length;
                }
                while (true) {
                    int min = Math.min(end, start + 4000);
                    Log.println(priority, tag, message.substring(start, min));
                    if (min >= end) {
                        // Adding 1 steps over the newline at end. For a 9000-character message
                        // with no newline, the chunks are 0-4000, 4000-8000 and 8000-9000, then
                        // start becomes 9001 and the outer loop ends.
                        start = min + 1;
                        break;
                    }
                    start = min;
                }
            }
        }
    }
}
