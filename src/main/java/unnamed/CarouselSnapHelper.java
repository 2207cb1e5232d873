/*
 * Snaps the dashboard's banner carousel to one banner after a swipe.
 */
package unnamed;

import androidx.recyclerview.widget.LinearSnapHelper;

public final class CarouselSnapHelper extends LinearSnapHelper {
}
