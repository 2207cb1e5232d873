// Told when the story pages close: the service and the page picked there, or nulls when none was.
package unnamed;

public interface DismissListener {
    void dismiss(String serviceId, String pageId);
}
