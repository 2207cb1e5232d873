/*
 * Progress of a running animation, from 0 to 1, that an animator listener keeps up to date.
 */
package unnamed;

public final class ProgressState {
    public float progress;
}
