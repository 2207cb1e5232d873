/*
 * Wraps View's receive-content API for ContentPayload: it returns null when the view consumed
 * everything, the same payload when nothing was consumed, and otherwise a new wrapper around the
 * remainder.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

/** Compat methods for the View.OnReceiveContentListener API. */
public abstract class ReceiveContentHelper {

  public static String[] getMimeTypes(View view) {
    return view.getReceiveContentMimeTypes();
  }

  public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
    ContentInfo original = payload.wrapped.toContentInfo();
    Objects.requireNonNull(original);
    ContentInfo result = view.performReceiveContent(original);
    if (result == null) {
      return null;
    } else if (result == original) {
      return payload;
    }
    return new ContentPayload(new ActionCallback(result));
  }
}
