// Stand-in for Firebase transport's priority mapping under a decompiler's name (not served): the priority stored under a code (PriorityCodes' inverse).
package unnamed;

public final class dt3 {
    private dt3() {
    }

    public static EventPriority b(int code) {
        EventPriority[] priorities = EventPriority.values();
        if (code < 0 || code >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + code);
        }
        return priorities[code];
    }
}
