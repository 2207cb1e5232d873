/*
 * Default indicator settings: enabled, an offset of 5 on each axis, and a size of 10 dp converted
 * to pixels.
 */
package unnamed;

public abstract class BaseIndicatorConfig {

    public boolean enabled = true;

    public float offsetX = 5.0f;

    public float offsetY = 5.0f;

    public float sizePx = Dimens.dpToPx(10.0f);
}
