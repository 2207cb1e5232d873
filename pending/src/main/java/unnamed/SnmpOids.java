/*
 * Constants for object identifiers. Interface fields are implicitly static and final, so their
 * initializers, including both factory methods, run once in declaration order when the interface
 * is initialized.
 */
package unnamed;

public interface SnmpOids {

    o0 rootOid = new o0("1.3.6.1.4.1.8301.3.1.3.5.3.2");

    /**
     * Builds child identifiers "1" to "5" under rootOid and then under a second root, and returns
     * a third identifier that becomes snmpGroups.
     */
    static o0 createSnmpGroups() {
        new o0(rootOid, "1");
        new o0(rootOid, "2");
        new o0(rootOid, "3");
        new o0(rootOid, "4");
        new o0(rootOid, "5");

        o0 scopeSnmp = new o0("1.3.6.1.4.1.8301.3.1.3.3");

        new o0(scopeSnmp, "1");
        new o0(scopeSnmp, "2");
        new o0(scopeSnmp, "3");
        new o0(scopeSnmp, "4");
        new o0(scopeSnmp, "5");

        return new o0("1.3.6.1.4.1.8301.3.1.3.4.1");
    }

    o0 snmpGroups = createSnmpGroups();

    static o0 createSecurityOids() {
        new o0("1.3.6.1.4.1.8301.3.1.3.4.2.1");

        new o0("1.3.6.1.4.1.8301.3.1.3.4.2.2");

        new o0("1.3.6.1.4.1.8301.3.1.3.4.2.3");

        return ao.a;
    }

    o0 securityRoot = new o0("1.3.6.1.4.1.8301.3.1.3.4.2");
    /**
     * Runs after securityRoot, so the three identifiers built inside createSecurityOids come after
     * it in initialization order.
     */
    o0 securityOids = createSecurityOids();

    /**
     * These constants reuse identifiers already defined on ao.
     */
    o0 primaryOid = ao.H;

    o0 secondaryOid = ao.b;

    o0 tertiaryOid = ao.c;

    o0 quaternaryOid = ao.e;
    o0 quinaryOid = ao.f;
}
