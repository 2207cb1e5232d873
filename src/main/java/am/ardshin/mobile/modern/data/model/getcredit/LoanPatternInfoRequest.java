/*
 * Wraps a single optional patternId string for Simple XML. With strict = false, reading XML that
 * also carries elements with no matching field skips them rather than failing.
 */
package am.ardshin.mobile.modern.data.model.getcredit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(
   strict = false
)
public final class LoanPatternInfoRequest {
   @Element(
         required = false,
         name = "patternId"
   )
   private String patternId;

   public LoanPatternInfoRequest(String patternId) {
      super();
      this.patternId = patternId;
   }

   // A set first bit in mask replaces the argument with an empty string.
   public LoanPatternInfoRequest(String patternId, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : patternId);
   }

   public LoanPatternInfoRequest() {
      // Mask 1 blanks the only argument, so a default-built instance holds "" in patternId, not
      // null.
      this(null, 1, null);
   }

   public final String getPatternId() {
      return patternId;
   }

   public final void setPatternId(String patternId) {
      this.patternId = patternId;
   }
}
