/*
 * Appends an elliptical arc to a path in the shape's own coordinates. The path is moved into local
 * space through the inverted transform, the arc is added inside the stored bounds, and the path is
 * moved back.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShape extends ah4 {
  /**
   * Shared by all instances and overwritten on every call.
   */
  public static final RectF TMP_RECT = new RectF();

  public float startAngle;
  public float sweepAngle;

  public final float left;
  public final float top;
  public final float right;
  public final float bottom;

  public ArcShape(float left, float top, float right, float bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public final void a(Matrix transform, Path path) {
    Matrix inverse = this.a;
    transform.invert(inverse);

    path.transform(inverse);

    RectF arcRect = TMP_RECT;
    arcRect.set(left, top, right, bottom);

    // With forceMoveTo false, a non-empty path gets a line from its current point to the arc's
    // start.
    path.arcTo(arcRect, startAngle, sweepAngle, false);
    path.transform(transform);
  }
}
