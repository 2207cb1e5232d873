/*
 * Base ContextWrapper created without a base context. Its static helper checks whether a context's
 * resources are CustomResources and, if not, fetches them again.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

public abstract class ResourcesGuardContext extends ContextWrapper {
  public static final Object placeholder = null;

  public static void ensureCustomResources(Context context) {
    final Resources resources = context.getResources();
    if (!(resources instanceof CustomResources)) {
      context.getResources();
      int value = ResourceIds.value;
    }
  }

  protected ResourcesGuardContext() {
    // Until a base context is attached, any delegated Context call has nothing to forward to.
    super(null);
  }
}
