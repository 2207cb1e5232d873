/*
 * Two list item view types, VIEW_ITEM and VIEW_PROG, with no extra data.
 */
package unnamed;

public enum ItemViewType {
    VIEW_ITEM,
    VIEW_PROG;

    ItemViewType() {
    }
}
