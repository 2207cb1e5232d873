/*
 * Wraps one optional clientId string for Simple XML. strict = false skips unknown elements when
 * reading, and the element name follows the field name.
 */
package am.ardshin.mobile.modern.data.model.getcredit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(
   strict = false
)
public final class LoanProposalRequest {
   @Element(required = false)
   private String clientId;

   public LoanProposalRequest(String clientId) {
      super();
      this.clientId = clientId;
   }

   // A set first bit in mask replaces the argument with an empty string.
   public LoanProposalRequest(String clientId, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : clientId);
   }

   public LoanProposalRequest() {
      // Mask 1 leaves clientId as "" instead of null.
      this(null, 1, null);
   }

   public final String getClientId() {
      return clientId;
   }

   public final void setClientId(String clientId) {
      this.clientId = clientId;
   }
}
