/*
 * Computes, once at construction, the source's strings with the SuffixSource suffix added, and
 * hands out copies of them. Because the results pass through a HashSet, duplicates collapse to one
 * entry and the original order of the source is lost.
 */
package unnamed;

import java.util.HashSet;

/**
 * The strings of another source, each with a given suffix appended.
 */
public final class PrefixedStringArray extends StringArraySource {
    public final String[] values;
    public final SuffixSource suffixSource;

    /**
     * Returns a copy of the suffixed strings.
     *
     * @return An array of Strings.
     */
    @Override
    public final String[] getValues() {
        // Cloning returns a fresh array on each call, so callers cannot change the stored values.
        return (String[]) values.clone();
    }

    public PrefixedStringArray(StringArraySource source, SuffixSource suf) {
        this.suffixSource = suf;
        HashSet dst = new HashSet();
        String[] values = source.getValues();
        int length = values.length;
        for (int i = 0; i < length; ++i) {
            String value = values[i];
            String[] suffixes = new String[]{this.suffixSource.suffix};
            String suffix = suffixes[0];

            // For example, "a" with suffix ".x" gives "a.x", and two equal source strings end up
            // as one entry.
            String combined = value + suffix;
            dst.add(combined);
        }

        String[] result = (String[]) dst.toArray(new String[dst.size()]);
        this.values = result;
    }


}
