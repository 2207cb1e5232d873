/*
 * Backs two lookups with one HashMap. String keys map to DictEntry operand lists that are read as
 * arrays, booleans, numbers or running sums. LifecycleComponent keys map to ImageRequestManager
 * instances, created on first request. kind only changes toString: 0 prints the entries, and every
 * other value uses the default object text.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PdfEntryMap {

    public static final RetrieverFactory EMPTY = new RetrieverFactory(1);

    public final HashMap entries;
    public final int kind;

    /**
     * The entry's own operands list is returned, not a copy, so changes made by the caller show up
     * in the map.
     */
    public List getArray(String key, List defaultValue) {
        DictEntry entry = getEntry(key);
        if (entry != null) {
            List<Object> list = entry.operands;
            if (!list.isEmpty()) {
                return list;
            }
        }
        return defaultValue;
    }

    /**
     * A missing or empty entry gives false, not null. Only an Integer 0 or 1 counts as a boolean.
     * Any other number, including a Float 1.0, is logged and treated as false.
     */
    public Boolean getBoolean(String key) {
        DictEntry entry = getEntry(key);
        if (entry != null) {
            List<Number> list = entry.operands;
            if (!list.isEmpty()) {
                Boolean defaultValue = false;
                Number number = list.get(0);
                if (number instanceof Integer) {
                    int b = number.intValue();
                    if (b == 0) {
                        return Boolean.FALSE;
                    } else if (b == 1) {
                        return Boolean.TRUE;
                    }
                }

                Log.w("PdfBox-Android", "Expected boolean, got " + number + ", returning default "
                        + defaultValue);
                return defaultValue;
            }
        }

        return false;
    }

    public Number getNumberOr(Number defaultValue, String key) {
        DictEntry entry = getEntry(key);
        if (entry == null || entry.operands.isEmpty()) {
            return defaultValue;
        } else {
            // Only the first operand is read, and an empty operand list falls back to the default
            // just like a missing key.
            return entry.getNumber(0);
        }
    }


    public List getAccumulatedList(String key) {
        DictEntry entry = getEntry(key);
        if (entry != null) {
            List<Number> list = entry.operands;
            if (!list.isEmpty()) {
                // The sum is built on a copy, so the entry itself stays as it was. Each value is
                // truncated with intValue before it is added. [5, 3, 2] becomes [5, 8, 10], and
                // [1.7, 2.9] becomes [1.7, 3], with the first element kept unchanged.
                List<Number> rangeValue = new ArrayList<>(list);
                for (int i = 1; i < rangeValue.size(); i++) {
                    rangeValue.set(i, rangeValue.get(i - 1).intValue() + rangeValue.get(i).intValue());
                }
                return rangeValue;
            }
        }
        return null;
    }

    public DictEntry getEntry(String key) {
        return (DictEntry) entries.get(key);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return PdfEntryMap.class.getName() + "[entries=" + entries + "]";
            default:
                return super.toString();
        }
    }

    public ImageRequestManager getOrCreateRequestManager(
            Context context,
            Glide glide,
            LifecycleComponent lifecycle,
            FragmentManager childFragmentManager,
            boolean isParentVisible) {
        ThreadChecks.assertMainThread();
        ThreadChecks.assertMainThread();
        // The lifecycle object itself is the key, so each lifecycle gets exactly one manager, and
        // later calls return the same instance.
        ImageRequestManager current = (ImageRequestManager) entries.get(lifecycle);
        if (current == null) {
            LifecycleWrapper lifecycleWrapper = new LifecycleWrapper(lifecycle);
            MultiTypeHandler treeNode = new MultiTypeHandler(this, childFragmentManager);
            current = new ImageRequestManager(glide, lifecycleWrapper, treeNode, context);
            entries.put(lifecycle, current);
            // A listener is attached to the wrapped lifecycle with this map and the key, so the
            // lifecycle can later act on its own entry.
            lifecycleWrapper.addListener(new LifecycleRemovalListener(this, lifecycle));
            // A new manager is started right away only when the parent is visible. An existing
            // manager is returned as it is, whatever isParentVisible says.
            if (isParentVisible) {
                current.onStart();
            }
        }
        return current;
    }

    /**
     * Constructs a new instance with no entries.
     */
    public PdfEntryMap(int kind) {
        this.kind = kind;
        this.entries = new HashMap<Object, Object>();
    }

    /**
     * Constructs a new instance with no entries.
     */
    public PdfEntryMap(SettingsContext connectivityServicesContext) {
        // The settings argument is not used. Instances made this way always have kind 3, so
        // toString uses the default object text.
        this.kind = 3;
        this.entries = new HashMap<Object, Object>();
    }
}
