/*
 * Holds twelve optional string fields of one request, each written by Simple XML as a child
 * element. strict = false lets XML with extra elements be read without error. A caller picks the
 * full constructor, the mask constructor that blanks chosen arguments to "", or the no-argument
 * constructor that blanks all twelve before setters are used. Values are stored and returned
 * untouched, so numeric or date fields keep whatever text format the caller produced.
 */
package am.ardshin.mobile.modern.data.model.getcredit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(
   strict = false
)
public final class LoanProposalApplyRequest {
   @Element(required = false)
   private String clientId;
   @Element(required = false)
   private String amount;
   @Element(required = false)
   private String bpmappid;
   @Element(required = false)
   private String currency;
   @Element(required = false)
   private String firstMatday;
   @Element(required = false)
   private String kind;
   @Element(required = false)
   private String period;
   /**
    * period_kind, product_condition_id and proposals_id keep underscores, and Simple takes element
    * names from field names, so these exact spellings appear in the XML. Renaming them to Java
    * style changes the elements sent.
    */
   @Element(required = false)
   private String period_kind;
   @Element(required = false)
   private String product_condition_id;
   @Element(required = false)
   private String proposals_id;
   @Element(required = false)
   private String rate;
   @Element(required = false)
   private String refnum;

   public LoanProposalApplyRequest(String clientId, String amount, String bpmappid,
         String currency, String firstMatday, String kind, String period,
         String period_kind, String product_condition_id, String proposals_id,
         String rate, String refnum) {
      super();
      this.clientId = clientId;
      this.amount = amount;
      this.bpmappid = bpmappid;
      this.currency = currency;
      this.firstMatday = firstMatday;
      this.kind = kind;
      this.period = period;
      this.period_kind = period_kind;
      this.product_condition_id = product_condition_id;
      this.proposals_id = proposals_id;
      this.rate = rate;
      this.refnum = refnum;
   }

   // Each set bit in mask replaces the matching argument with an empty string.
   public LoanProposalApplyRequest(String clientId, String amount, String bpmappid, String currency,
         String firstMatday, String kind, String period, String period_kind, String product_condition_id,
         String proposals_id, String rate, String refnum, int mask, DefaultConstructorMarker marker) {
      // Twelve bits map in parameter order, 0x1 for clientId through 0x800 for refnum. For mask
      // 0x804 (2052), bpmappid and refnum become "" and the other ten arguments pass through. Bits
      // from 0x1000 upward are ignored.
      this((mask & 1) != 0 ? "" : clientId, (mask & 2) != 0 ? "" : amount, (mask & 4) != 0 ? "" : bpmappid,
            (mask & 8) != 0 ? "" : currency, (mask & 0x10) != 0 ? "" : firstMatday, (mask & 0x20) != 0 ? "" : kind,
            (mask & 0x40) != 0 ? "" : period, (mask & 0x80) != 0 ? "" : period_kind,
            (mask & 0x100) != 0 ? "" : product_condition_id, (mask & 0x200) != 0 ? "" : proposals_id,
            (mask & 0x400) != 0 ? "" : rate, (mask & 0x800) != 0 ? "" : refnum);
   }

   public LoanProposalApplyRequest() {
      // 4095 is 0xFFF, the twelve low bits, so all twelve fields start as "" and none as null.
      this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
   }

   public final String getAmount() {
      return amount;
   }

   public final String getBpmappid() {
      return bpmappid;
   }

   public final String getClientId() {
      return clientId;
   }

   public final String getCurrency() {
      return currency;
   }

   public final String getFirstMatday() {
      return firstMatday;
   }

   public final String getKind() {
      return kind;
   }

   public final String getPeriod() {
      return period;
   }

   /**
    * The underscore in these accessor names mirrors the field. Renaming an accessor alone leaves
    * the XML unchanged, because Simple reads the annotated field directly.
    */
   public final String getPeriod_kind() {
      return period_kind;
   }

   public final String getProduct_condition_id() {
      return product_condition_id;
   }

   public final String getProposals_id() {
      return proposals_id;
   }

   public final String getRate() {
      return rate;
   }

   public final String getRefnum() {
      return refnum;
   }

   /**
    * Setters overwrite without checks, so null or any text is stored. required = false lets Simple
    * accept a null field.
    */
   public final void setAmount(String amount) {
      this.amount = amount;
   }

   public final void setBpmappid(String bpmappid) {
      this.bpmappid = bpmappid;
   }

   public final void setClientId(String clientId) {
      this.clientId = clientId;
   }

   public final void setCurrency(String currency) {
      this.currency = currency;
   }

   public final void setFirstMatday(String firstMatday) {
      this.firstMatday = firstMatday;
   }

   public final void setKind(String kind) {
      this.kind = kind;
   }

   public final void setPeriod(String period) {
      this.period = period;
   }

   public final void setPeriod_kind(String period_kind) {
      this.period_kind = period_kind;
   }

   public final void setProduct_condition_id(String product_condition_id) {
      this.product_condition_id = product_condition_id;
   }

   public final void setProposals_id(String proposals_id) {
      this.proposals_id = proposals_id;
   }

   public final void setRate(String rate) {
      this.rate = rate;
   }

   public final void setRefnum(String refnum) {
      this.refnum = refnum;
   }
}
