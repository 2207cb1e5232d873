/*
 * Parameters block of a bank-name lookup (getBicNameParameters); nothing in the app fills it.
 */
package am.ardshin.mobile.modern.data.model.international;

import org.simpleframework.xml.Root;

@Root(strict = false)
public final class BicRequest {
}
