/*
 * Handles list fields inside messages, read and written at a raw offset through FieldAccess.
 */
package unnamed;

import java.util.List;

public final class RepeatedFieldHelper extends ListFieldOperations {

    @Override
    public final void makeImmutable(long offset, Object message) {
        // Only clears the list's mutable flag; the elements stay in place.
        BaseGrowableList list = (BaseGrowableList) (GrowableList) FieldAccess.getObject(offset, message);
        if (list.mutable) {
            list.mutable = false;
        }
    }

    /** Appends the other message's list, copying first when the current list is not mutable. */
    @Override
    public final void mergeList(Object message, long offset, Object other) {
        // If both lists are non-empty, the other list is appended, with a copy of capacity size +
        // size2 made first if the current list is not mutable. If the current list is empty, the
        // field is set to the other message's own list object, which the two messages then share.
        // If only the other list is empty, the current list stays.
        GrowableList list = (GrowableList) FieldAccess.getObject(offset, message);
        List otherList = (GrowableList) FieldAccess.getObject(offset, other);
        int size = list.size();
        int size2 = otherList.size();
        if (size > 0 && size2 > 0) {
            if (!((BaseGrowableList) list).mutable) {
                list = list.copyWithCapacity(size2 + size);
            }
            list.addAll(otherList);
        }
        if (size > 0) {
            otherList = list;
        }
        FieldAccess.putObject(message, offset, otherList);
    }
}
