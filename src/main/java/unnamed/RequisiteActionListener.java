/*
 * Share action of the requisites list: receives the text of the requisite whose share icon was
 * tapped.
 */
package unnamed;

public interface RequisiteActionListener {
    void onShare(String value);
}
