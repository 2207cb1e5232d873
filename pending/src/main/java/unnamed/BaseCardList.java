/*
 * Abstract model holding four untyped lists: recent, archived, failed and pending items.
 */
package unnamed;

import java.util.ArrayList;

public abstract class BaseCardList extends BaseModel {

    public ArrayList recentItems;

    public ArrayList archivedItems;

    public ArrayList failedItems;

    public ArrayList pendingItems;
}
