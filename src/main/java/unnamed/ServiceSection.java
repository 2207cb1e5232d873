/*
 * Mutable holder for a titled group of service entries and their ids.
 */
package unnamed;

import java.util.ArrayList;

public final class ServiceSection {
    public String title;
    public ArrayList items;
    public ArrayList ids;
}
