/*
 * Builds shared object-identifier constants when the interface is first initialized. Java runs the
 * field initializers in declaration order, so initNameOids runs first, then the two parsed
 * constants, then initExtensionOids. Both init methods work mainly through side effects: they
 * construct identifiers and intern some of them. The two methods return a single value that
 * callers may ignore.
 */
package unnamed;

public interface ObjectIdentifiers {
    /**
     * Holds only the last identifier that initNameOids interns, not a collection of all of them.
     */
    public static final ObjectIdentifier NAME_OIDS = initNameOids();
    public static final ObjectIdentifier NAME_ATTRIBUTE_OID = OidParser.parse("2.5.4.41");
    public static final ObjectIdentifier ORGANIZATION_IDENTIFIER_OID = OidParser.parse("2.5.4.97");
    /**
     * The boolean itself carries no data. Declaring it makes initExtensionOids run during
     * interface initialization.
     */
    public static final boolean EXTENSION_OIDS_READY = initExtensionOids();

    public static ObjectIdentifier initNameOids() {
        // Each identifier is built and interned, and the result is discarded except for the final
        // one, which is returned.
        new ObjectIdentifier("2.5.4.3").intern();
        new ObjectIdentifier("2.5.4.6").intern();
        new ObjectIdentifier("2.5.4.7").intern();
        new ObjectIdentifier("2.5.4.8").intern();
        new ObjectIdentifier("2.5.4.10").intern();
        new ObjectIdentifier("2.5.4.11").intern();
        return new ObjectIdentifier("2.5.4.20").intern();
    }

    public static boolean initExtensionOids() {
        new ObjectIdentifier("1.3.14.3.2.26").intern();
        new ObjectIdentifier("1.3.36.3.2.1").intern();
        new ObjectIdentifier("1.3.36.3.3.1.2").intern();
        new ObjectIdentifier("2.5.8.1.1").intern();
        // This base is reused as the parent for the two-argument constructions below, which append
        // a relative suffix to it.
        ObjectIdentifier objectIdentifier = new ObjectIdentifier("1.3.6.1.5.5.7");
        new ObjectIdentifier(objectIdentifier, "6.30");
        new ObjectIdentifier(objectIdentifier, "6.31");
        new ObjectIdentifier(objectIdentifier, "6.32");
        new ObjectIdentifier(objectIdentifier, "6.33");
        new ObjectIdentifier(objectIdentifier, "1");
        new ObjectIdentifier("2.5.29");
        // A second parent is derived from the first base. The two interned children below are
        // built under it.
        ObjectIdentifier objectIdentifier2 = new ObjectIdentifier(objectIdentifier, "48");
        new ObjectIdentifier(objectIdentifier2, "2").intern();
        new ObjectIdentifier(objectIdentifier2, "1").intern();
        new ObjectIdentifier("1.2.840.113533.7.66.13");
        // Returns true unconditionally once every construction above has completed without
        // throwing.
        return true;
    }
}
