// Stand-in for a decompiler-named library enum: Firebase transport's event priority (not served).
package unnamed;

public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
