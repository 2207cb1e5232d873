/*
 * Groups static methods that each always throw one exception type, building messages by plain
 * string concatenation, alongside several unrelated callback implementations. The type field picks
 * which activity's inset handler onApplyWindowInsets() forwards to. apply() reads transport contexts that have
 * events from a SQLite database. then() logs the outcome of enqueuing a Crashlytics report and
 * deletes the report file on success.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.activity.DynamicPageActivity;
import am.ardshin.mobile.modern.ui.activity.NoInternetActivity;
import am.ardshin.mobile.modern.ui.activity.SecurityViolationActivity;
import am.ardshin.mobile.modern.ui.activity.StoryActivity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.caverock.androidsvg.SVGParseException;
import com.caverock.androidsvg.SvgErrors;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.DependencyException;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Static throw helpers together with small callback implementations selected by {@link #type}.
 */
public final class ThrowHelper implements OnApplyWindowInsetsListener, Continuation, DatabaseFunction, mq4, au4 {
  /**
   * Selector read only by onApplyWindowInsets(); the other callbacks behave the same whatever its value.
   */
  public final int type;

  public ThrowHelper(xs4 owner) {
    type = 23;
  }

  public ThrowHelper(int type) {
    this.type = type;
  }

  public static void throwIllegalArgument() {
    throw new IllegalArgumentException();
  }

  public static void throwUnsupportedOperation() {
    throw new UnsupportedOperationException();
  }

  public static void throwClassCastException() {
    throw new ClassCastException();
  }

  public static void throwIllegalArgumentException(Throwable cause) {
    throw new IllegalArgumentException(cause);
  }

  public static void throwRuntimeException(String message, Throwable cause) {
    throw new RuntimeException(message, cause);
  }

  public static void throwRuntime(String message, Object obj, Throwable cause) {
    // The message is the text followed by obj's string form with no separator, so ("id=", 7, e)
    // gives "id=7".
    throw new RuntimeException(message + obj, cause);
  }

  public static void throwSvgParseException(String message) throws SVGParseException {
    throw SvgErrors.parseException(message);
  }

  public static void throwDependencyException(String p1, Object p2, Object p3) {
    throw new DependencyException(p1 + p2 + p3);
  }

  public static void throwIllegalArgument(String p1, Object p2, Object p3) {
    throw new IllegalArgumentException(p1 + p2 + p3);
  }

  /**
   * The object goes after the message despite the parameter order, so (5, "bad index ") gives "bad
   * index 5".
   */
  public static void throwRuntime(Object obj, String message) {
    throw new RuntimeException(message + obj);
  }

  public static void throwIllegalState(Object obj, String message) {
    throw new IllegalStateException(message + obj);
  }

  public static void throwIllegalState(Object obj) {
    // Calls toString directly, so a null obj raises NullPointerException instead of
    // IllegalStateException.
    throw new IllegalStateException(obj.toString());
  }

  public static void throwIllegalState(Object obj1, Object obj2, Object obj3, Throwable cause) {
    // The empty-string prefix forces string concatenation, because Object + Object alone would not
    // compile.
    throw new IllegalStateException("" + obj1 + obj2 + obj3, cause);
  }

  public static void throwPicnicLoadFailure(Object p, Throwable cause) {
    throw new IllegalStateException("unable to load Picnic properties: " + p, cause);
  }

  public static void throwIOException(String p1, Object p2, Object p3) throws IOException {
    throw new IOException(p1 + p2 + p3);
  }

  public static void throwIllegalState(String p1, Object p2, Object p3, Object p4) {
    throw new IllegalStateException(p1 + p2 + p3 + p4);
  }

  public static void throwIllegalState(String p1, Object p2, Object p3, Object p4, Object p5) {
    throw new IllegalStateException(p1 + p2 + p3 + p4 + p5);
  }

  public static void throwIllegalState(StringBuilder builder, Object obj) {
    // Appends to the caller's builder, so the builder is left changed after the throw.
    builder.append(obj);
    throw new IllegalStateException(builder.toString());
  }

  public static void throwIllegalStateWithIndex(int p1, String prefix) {
    // The index follows the prefix, so (4, "index ") yields "index 4".
    throw new IllegalStateException(prefix + p1);
  }

  @Override
  public void a(yt4 target, bu4 item, boolean flag) {
    target.d(item);
  }

  @Override
  public Object apply(Object o) {
    // The join keeps only contexts with at least one event, and DISTINCT lists each such context
    // once even when it has many events.
    Cursor cursor = ((SQLiteDatabase) o)
        .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
            new String[0]);
    ArrayList<Object> contexts;
    try {
      contexts = new ArrayList<>();
      while (cursor.moveToNext()) {
        // Columns are read by position in SELECT order: 1 is backend_name, 2 is priority and 3 is
        // extras. Column 0 (_id) is not read.
        ef contextBuilder = on.a();
        contextBuilder.N(cursor.getString(1));
        contextBuilder.o = dt3.b(cursor.getInt(2));
        String extras = cursor.getString(3);
        // Extras are stored as Base64 text and decoded with default flags; a null column stays
        // null instead of being decoded.
        contextBuilder.n = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
        contexts.add(contextBuilder.h());
      }
    } finally {
      // Closing in finally releases the cursor even when building a row throws.
      cursor.close();
    }
    return contexts;
  }

  @Override
  public void b(ru3 ru) {
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    switch (type) {
      case 3:
        return NoInternetActivity.applyInsets(view, insets);
      case 7:
        return NoInternetActivity.applyInsets(view, insets);
      case 21:
        return SecurityViolationActivity.applyInsets(view, insets);
      case 25:
        return StoryActivity.applyCloseButtonInsets(view, insets);
      case 26:
        return DynamicPageActivity.Companion.applyWindowInsets(view, insets);
      default:
        // Any type other than 3, 7, 21, 25 and 26 lands here, including the 23 set by the xs4
        // constructor.
        return StoryActivity.applyProgressInsets(view, insets);
    }
  }

  @Override
  public Object then(Task task) {
    boolean enqueued;
    if (task.isSuccessful()) {
      vk result = (vk) task.getResult();
      yv0 logger = yv0.o;
      logger.n("Crashlytics report successfully enqueued to DataTransport: " + result.b);
      File reportFile = result.c;
      // The file is deleted only after a successful enqueue. A failed delete is logged as a
      // warning but still counts as enqueued.
      if (reportFile.delete()) {
        logger.n("Deleted report file: " + reportFile.getPath());
      } else {
        logger.w("Crashlytics could not delete report file: " + reportFile.getPath(), null);
      }
      enqueued = true;
    } else {
      Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
          task.getException());
      enqueued = false;
    }
    // True when the task succeeded, false when it failed, whatever happened to the file.
    return enqueued;
  }
}
