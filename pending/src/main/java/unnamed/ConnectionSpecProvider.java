/*
 * Contract for supplying a connection spec, its protocol list and whether TLS is enabled.
 */
package unnamed;

import java.util.List;

public interface ConnectionSpecProvider {
     
     ConnectionSpecInfo getSpec();
     List getProtocols();
     boolean isTlsEnabled();
     
}
