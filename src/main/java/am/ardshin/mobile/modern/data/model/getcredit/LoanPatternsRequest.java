/*
 * Wraps a single optional clientId string for Simple XML. strict = false skips unknown elements
 * when reading, and the explicit name keeps the element called clientId even if the field is
 * renamed.
 */
package am.ardshin.mobile.modern.data.model.getcredit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(
   strict = false
)
public final class LoanPatternsRequest {
   @Element(
         name = "clientId",
         required = false
   )
   private String clientId;

   public LoanPatternsRequest(String clientId) {
      super();
      this.clientId = clientId;
   }

   // A set first bit in mask replaces the argument with an empty string.
   public LoanPatternsRequest(String clientId, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : clientId);
   }

   public LoanPatternsRequest() {
      // Mask 1 sets clientId to "" rather than null, so the element starts empty until setClientId
      // is called.
      this(null, 1, null);
   }

   public final String getClientId() {
      return clientId;
   }

   public final void setClientId(String clientId) {
      this.clientId = clientId;
   }
}
