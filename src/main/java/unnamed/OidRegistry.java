/*
 * Builds a fixed set of ASN.1 object identifiers when the interface is first initialized. Two
 * static methods construct them, and their results are stored in the constants oids and
 * registered. Many identifiers are built as a root plus a relative dotted suffix, so each root
 * must be constructed before its children. No method here reads either constant back.
 */
package unnamed;

public interface OidRegistry {
    /**
     * Interface fields are implicitly static final and initialize in declaration order, so
     * buildOids runs before registerExtras, once per class loader.
     */
    ObjectIdentifier oids = buildOids();
    boolean registered = registerExtras();

    static ObjectIdentifier buildOids() {
        ObjectIdentifier objectIdentifier = new ObjectIdentifier("2.16.840.1.113730.1");
        // The two-argument form takes a parent identifier and a dotted suffix relative to it; the
        // same root object is reused for every child in its group.
        new ObjectIdentifier(objectIdentifier, "1");
        new ObjectIdentifier(objectIdentifier, "2");
        new ObjectIdentifier(objectIdentifier, "3");
        new ObjectIdentifier(objectIdentifier, "4");
        new ObjectIdentifier(objectIdentifier, "7");
        new ObjectIdentifier(objectIdentifier, "8");
        new ObjectIdentifier(objectIdentifier, "12");
        new ObjectIdentifier(objectIdentifier, "13");
        ObjectIdentifier objectIdentifier2 = new ObjectIdentifier("2.16.840.1.113733.1");
        new ObjectIdentifier(objectIdentifier2, "6.3");
        new ObjectIdentifier(objectIdentifier2, "6.9");
        new ObjectIdentifier(objectIdentifier2, "6.11");
        new ObjectIdentifier(objectIdentifier2, "6.13");
        new ObjectIdentifier(objectIdentifier2, "6.15");
        new ObjectIdentifier(objectIdentifier2, "8.1");
        ObjectIdentifier objectIdentifier3 = new ObjectIdentifier("2.16.840.1.113719");
        new ObjectIdentifier(objectIdentifier3, "1.9.4.1");
        ObjectIdentifier objectIdentifier4 = new ObjectIdentifier("1.2.840.113533.7");
        new ObjectIdentifier(objectIdentifier4, "65.0");
        new ObjectIdentifier(objectIdentifier4, "66.10");
        new ObjectIdentifier("1.3.6.1.5.5.8.1.2");
        new ObjectIdentifier("1.3.6.1.4.1.188.7.1.1.2");
        ObjectIdentifier objectIdentifier5 = new ObjectIdentifier("1.3.6.1.4.1.3029");
        // objectIdentifier6 is itself a child of objectIdentifier5, so the four suffixes below
        // hang two levels under that root.
        ObjectIdentifier objectIdentifier6 = new ObjectIdentifier(objectIdentifier5, "1");
        new ObjectIdentifier(objectIdentifier6, "1.1");
        new ObjectIdentifier(objectIdentifier6, "1.2");
        new ObjectIdentifier(objectIdentifier6, "1.3");
        new ObjectIdentifier(objectIdentifier6, "1.4");
        ObjectIdentifier objectIdentifier7 = new ObjectIdentifier("1.3.6.1.4.1.1722.12.2");
        new ObjectIdentifier(objectIdentifier7, "1.5");
        new ObjectIdentifier(objectIdentifier7, "1.8");
        new ObjectIdentifier(objectIdentifier7, "1.12");
        new ObjectIdentifier(objectIdentifier7, "1.16");
        new ObjectIdentifier(objectIdentifier7, "2.4");
        new ObjectIdentifier(objectIdentifier7, "2.5");
        new ObjectIdentifier(objectIdentifier7, "2.7");
        new ObjectIdentifier(objectIdentifier7, "2.8");
        // The returned value, and so oids, is the last identifier built: a fresh root with suffix
        // "8". It is not derived from objectIdentifier7.
        return new ObjectIdentifier(new ObjectIdentifier("1.3.6.1.4.1.1722.12.2.3"), "8");
    }

    /**
     * Builds four more standalone identifiers and always returns true; the flag records only that
     * this ran during initialization.
     */
    static boolean registerExtras() {
        new ObjectIdentifier("1.3.6.1.4.1.11591.4.11");
        new ObjectIdentifier("1.3.6.1.4.1.18227.2.1");
        new ObjectIdentifier("2.16.840.1.114027.80.4.1");
        new ObjectIdentifier("2.16.840.1.113894.746875.1.1");
        return true;
    }
}
