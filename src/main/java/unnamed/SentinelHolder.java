/*
 * Holds six distinct instances with no fields, which differ only by object identity, so only a
 * reference comparison with == tells them apart.
 */
package unnamed;

public final class SentinelHolder {
    public static final SentinelHolder primary = new SentinelHolder();
    public static final SentinelHolder secondary = new SentinelHolder();
    public static final SentinelHolder tertiary = new SentinelHolder();
    public static final SentinelHolder quaternary = new SentinelHolder();
    public static final SentinelHolder quinary = new SentinelHolder();
    public static final SentinelHolder senary = new SentinelHolder();
}
