/*
 * Holds eight optional string fields of one request for Simple XML, which writes each as a child
 * element of the root. Unknown elements are skipped when reading because of strict = false.
 * Instances come from the full constructor, from the mask constructor that blanks chosen arguments
 * to "", or from the no-argument constructor that blanks all eight before setters fill them. No
 * field is parsed, so dates, amounts and flags remain text.
 */
package am.ardshin.mobile.modern.data.model.getcredit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(
   strict = false
)
public final class LoanProductRequest {
   @Element(required = false)
   private String clientId;
   @Element(required = false)
   private String firstMatdate;
   @Element(required = false)
   private String discount;
   @Element(required = false)
   private String firstMatday;
   /**
    * The element name comes from this field, so it is isExists even though the accessors are
    * isExists() and setExists(). The value is a String, not a boolean, and is sent as given.
    */
   @Element(required = false)
   private String isExists;
   @Element(required = false)
   private String kind;
   @Element(required = false)
   private String contract;
   @Element(required = false)
   private String realtyAmount;

   public LoanProductRequest(String clientId, String firstMatdate, String discount,
         String firstMatday, String isExists, String kind, String contract,
         String realtyAmount) {
      super();
      this.clientId = clientId;
      this.firstMatdate = firstMatdate;
      this.discount = discount;
      this.firstMatday = firstMatday;
      this.isExists = isExists;
      this.kind = kind;
      this.contract = contract;
      this.realtyAmount = realtyAmount;
   }

   // Each set bit in mask replaces the matching argument with an empty string.
   public LoanProductRequest(String clientId, String firstMatdate, String discount, String firstMatday,
         String isExists, String kind, String contract, String realtyAmount, int mask, DefaultConstructorMarker marker) {
      // For mask 0x81 (129), clientId and realtyAmount become "" while the six arguments between
      // them are kept. 0x80, realtyAmount, is the highest bit read.
      this((mask & 1) != 0 ? "" : clientId, (mask & 2) != 0 ? "" : firstMatdate, (mask & 4) != 0 ? "" : discount,
            (mask & 8) != 0 ? "" : firstMatday, (mask & 0x10) != 0 ? "" : isExists, (mask & 0x20) != 0 ? "" : kind,
            (mask & 0x40) != 0 ? "" : contract, (mask & 0x80) != 0 ? "" : realtyAmount);
   }

   public LoanProductRequest() {
      // 255 is 0xFF, all eight bits, so every field starts as "".
      this(null, null, null, null, null, null, null, null, 255, null);
   }

   public final String getClientId() {
      return clientId;
   }

   public final String getContract() {
      return contract;
   }

   public final String getDiscount() {
      return discount;
   }

   public final String getFirstMatdate() {
      return firstMatdate;
   }

   public final String getFirstMatday() {
      return firstMatday;
   }

   public final String getKind() {
      return kind;
   }

   public final String getRealtyAmount() {
      return realtyAmount;
   }

   /**
    * Returns the raw string, which may be "", null or any text. Nothing here turns it into a
    * boolean, so callers compare text.
    */
   public final String isExists() {
      return isExists;
   }

   public final void setClientId(String clientId) {
      this.clientId = clientId;
   }

   public final void setContract(String contract) {
      this.contract = contract;
   }

   public final void setDiscount(String discount) {
      this.discount = discount;
   }

   public final void setExists(String isExists) {
      this.isExists = isExists;
   }

   public final void setFirstMatdate(String firstMatdate) {
      this.firstMatdate = firstMatdate;
   }

   public final void setFirstMatday(String firstMatday) {
      this.firstMatday = firstMatday;
   }

   public final void setKind(String kind) {
      this.kind = kind;
   }

   public final void setRealtyAmount(String realtyAmount) {
      this.realtyAmount = realtyAmount;
   }
}
