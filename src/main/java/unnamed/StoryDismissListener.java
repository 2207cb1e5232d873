/*
 * Told when the stories sheet closes; the sheet then opens the service its last story chose.
 */
package unnamed;

public interface StoryDismissListener {
}
