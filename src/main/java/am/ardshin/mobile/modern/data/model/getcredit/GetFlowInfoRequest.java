/*
 * Holds eleven optional string fields of one request, each written by Simple XML as a child
 * element under a single root. Values arrive through the full constructor, through the mask
 * constructor that swaps chosen arguments for "", or through the no-argument constructor, which
 * starts every field as "" for the setters to overwrite. The class does no arithmetic or parsing,
 * so amounts, rates and dates stay plain text in whatever format the caller chose.
 */
package am.ardshin.mobile.modern.data.model.getcredit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


/**
 * Without strict = false, Simple rejects XML carrying an element that matches none of these fields
 * when reading it back.
 */
@Root
public final class GetFlowInfoRequest {
   @Element(required = false)
   private String amount;
   @Element(required = false)
   private String currency;
   @Element(required = false)
   private String period;
   @Element(required = false)
   private String rate;
   @Element(required = false)
   private String close;
   @Element(required = false)
   private String refnum;
   @Element(required = false)
   private String effrate;
   @Element(required = false)
   private String consern;
   /**
    * firstPayDate and patternId spell out their element names, and the spelling matches the field.
    * Only these two keep their XML name if the fields are renamed; the rest follow the field name.
    */
   @Element(
         name = "firstPayDate",
         required = false
   )
   private String firstPayDate;
   @Element(
         required = false,
         name = "patternId"
   )
   private String patternId;
   @Element(required = false)
   private String matdate;

   public GetFlowInfoRequest(String amount, String currency, String period,
         String rate, String close, String refnum, String effrate,
         String consern, String firstPayDate, String patternId,
         String matdate) {
      super();
      this.amount = amount;
      this.currency = currency;
      this.period = period;
      this.rate = rate;
      this.close = close;
      this.refnum = refnum;
      this.effrate = effrate;
      this.consern = consern;
      this.firstPayDate = firstPayDate;
      this.patternId = patternId;
      this.matdate = matdate;
   }

   // Each set bit in mask replaces the matching argument with an empty string.
   public GetFlowInfoRequest(String amount, String currency, String period, String rate, String close,
         String refnum, String effrate, String consern, String firstPayDate, String patternId, String matdate,
         int mask, DefaultConstructorMarker marker) {
      // Bits map in parameter order, 0x1 for amount up to 0x400 for matdate. For mask 0x401
      // (1025), amount and matdate become "" and the other nine arguments are kept. Any bit from
      // 0x800 upward is ignored.
      this((mask & 1) != 0 ? "" : amount, (mask & 2) != 0 ? "" : currency, (mask & 4) != 0 ? "" : period,
            (mask & 8) != 0 ? "" : rate, (mask & 0x10) != 0 ? "" : close, (mask & 0x20) != 0 ? "" : refnum,
            (mask & 0x40) != 0 ? "" : effrate, (mask & 0x80) != 0 ? "" : consern,
            (mask & 0x100) != 0 ? "" : firstPayDate, (mask & 0x200) != 0 ? "" : patternId,
            (mask & 0x400) != 0 ? "" : matdate);
   }

   public GetFlowInfoRequest() {
      // 2047 is 0x7FF, the eleven low bits, so every field starts as "" rather than null.
      this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
   }

   public final String getAmount() {
      return amount;
   }

   public final String getClose() {
      return close;
   }

   public final String getConsern() {
      return consern;
   }

   public final String getCurrency() {
      return currency;
   }

   public final String getEffrate() {
      return effrate;
   }

   public final String getFirstPayDate() {
      return firstPayDate;
   }

   public final String getMatdate() {
      return matdate;
   }

   public final String getPatternId() {
      return patternId;
   }

   public final String getPeriod() {
      return period;
   }

   public final String getRate() {
      return rate;
   }

   public final String getRefnum() {
      return refnum;
   }

   /**
    * Setters store the value unchecked, including null, which replaces the "" default. required =
    * false is what lets Simple accept such a null field instead of failing.
    */
   public final void setAmount(String amount) {
      this.amount = amount;
   }

   public final void setClose(String close) {
      this.close = close;
   }

   public final void setConsern(String consern) {
      this.consern = consern;
   }

   public final void setCurrency(String currency) {
      this.currency = currency;
   }

   public final void setEffrate(String effrate) {
      this.effrate = effrate;
   }

   public final void setFirstPayDate(String firstPayDate) {
      this.firstPayDate = firstPayDate;
   }

   public final void setMatdate(String matdate) {
      this.matdate = matdate;
   }

   public final void setPatternId(String patternId) {
      this.patternId = patternId;
   }

   public final void setPeriod(String period) {
      this.period = period;
   }

   public final void setRate(String rate) {
      this.rate = rate;
   }

   public final void setRefnum(String refnum) {
      this.refnum = refnum;
   }
}
