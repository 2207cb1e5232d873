/*
 * Holds ten optional string fields of one request and maps each to a child element of an XML
 * document through Simple XML's annotations. An instance comes from one of three constructors: the
 * full one stores the arguments as given, the mask one blanks chosen arguments to "", and the
 * no-argument one blanks all ten. The setters then fill in fields. No value is checked, trimmed or
 * converted, so amount and currency travel exactly as the caller supplied them.
 */
package am.ardshin.mobile.modern.data.model.fasttransfer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root
public final class GetFastTransferRequest {
   /**
    * required = false lets the element be absent when reading and lets the field be null when
    * writing. The element name is taken from the field name, so renaming any of these fields
    * renames its XML element.
    */
   @Element(required = false)
   private String       sourceProductId;
   @Element(required = false)
   private String       sourceProductType;
   @Element(required = false)
   private String       serviceType;
   @Element(required = false)
   private String       fingerprintread;
   @Element(required = false)
   private String       skey;
   @Element(required = false)
   private String       amount;
   @Element(required = false)
   private String       currency;
   @Element(required = false)
   private String       kind;
   @Element(required = false)
   private String       system;
   @Element(required = false)
   private String       urn;

   public GetFastTransferRequest(String sourceProductId, String sourceProductType,
         String serviceType, String fingerprintread, String skey, String amount,
         String currency, String kind, String system, String urn) {
      super();
      this.sourceProductId = sourceProductId;
      this.sourceProductType = sourceProductType;
      this.serviceType = serviceType;
      this.fingerprintread = fingerprintread;
      this.skey = skey;
      this.amount = amount;
      this.currency = currency;
      this.kind = kind;
      this.system = system;
      this.urn = urn;
   }

   // Each set bit in mask replaces the matching argument with an empty string.
   public GetFastTransferRequest(String sourceProductId, String sourceProductType, String serviceType,
         String fingerprintread, String skey, String amount, String currency, String kind, String system,
         String urn, int mask, DefaultConstructorMarker marker) {
      // Bits follow parameter order from the lowest, 0x1 for sourceProductId up to 0x200 for urn.
      // For mask 0x21 (33), sourceProductId and amount become "" and the other eight arguments
      // pass through unchanged. Bits above 0x200 have no effect.
      this((mask & 1) != 0 ? "" : sourceProductId, (mask & 2) != 0 ? "" : sourceProductType,
            (mask & 4) != 0 ? "" : serviceType, (mask & 8) != 0 ? "" : fingerprintread,
            (mask & 0x10) != 0 ? "" : skey, (mask & 0x20) != 0 ? "" : amount,
            (mask & 0x40) != 0 ? "" : currency, (mask & 0x80) != 0 ? "" : kind,
            (mask & 0x100) != 0 ? "" : system, (mask & 0x200) != 0 ? "" : urn);
   }

   public GetFastTransferRequest() {
      // 1023 is 0x3FF, the ten low bits, so every field starts as "" rather than null, and the
      // null arguments are never stored.
      this(null, null, null, null, null, null, null, null, null, null, 1023, null);
   }

   public final String getAmount() {
      return amount;
   }

   public final String getCurrency() {
      return currency;
   }

   public final String getFingerprintread() {
      return fingerprintread;
   }

   public final String getKind() {
      return kind;
   }

   public final String getServiceType() {
      return serviceType;
   }

   public final String getSkey() {
      return skey;
   }

   public final String getSourceProductId() {
      return sourceProductId;
   }

   public final String getSourceProductType() {
      return sourceProductType;
   }

   public final String getSystem() {
      return system;
   }

   public final String getUrn() {
      return urn;
   }

   public final void setAmount(String amount) {
      this.amount = amount;
   }

   public final void setCurrency(String currency) {
      this.currency = currency;
   }

   public final void setFingerprintread(String fingerprintread) {
      this.fingerprintread = fingerprintread;
   }

   public final void setKind(String kind) {
      this.kind = kind;
   }

   public final void setServiceType(String serviceType) {
      this.serviceType = serviceType;
   }

   public final void setSkey(String skey) {
      this.skey = skey;
   }

   public final void setSourceProductId(String sourceProductId) {
      this.sourceProductId = sourceProductId;
   }

   public final void setSourceProductType(String sourceProductType) {
      this.sourceProductType = sourceProductType;
   }

   public final void setSystem(String system) {
      this.system = system;
   }

   public final void setUrn(String urn) {
      this.urn = urn;
   }
}
