/*
 * Shared object identifier constants: three ending .1.2 to .1.4 under one arc and three ending
 * .3.2 to .3.4 under a sibling arc, exposed as static fields of the interface.
 * They are NTT's Camellia identifiers (RFC 3657): CBC with 128-, 192- and 256-bit keys, then key wrap.
 */
package unnamed;

public interface NttOids {
   ObjectIdentifier policyOid2 = new ObjectIdentifier("1.2.392.200011.61.1.1.1.2");
   ObjectIdentifier policyOid3 = new ObjectIdentifier("1.2.392.200011.61.1.1.1.3");
   ObjectIdentifier policyOid4 = new ObjectIdentifier("1.2.392.200011.61.1.1.1.4");
   ObjectIdentifier extensionOid2 = new ObjectIdentifier("1.2.392.200011.61.1.1.3.2");
   ObjectIdentifier extensionOid3 = new ObjectIdentifier("1.2.392.200011.61.1.1.3.3");
   ObjectIdentifier extensionOid4 = new ObjectIdentifier("1.2.392.200011.61.1.1.3.4");
}
