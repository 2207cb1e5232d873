/*
 * Gathers ten optional strings and one nested ProductRequest into a single Simple XML request. The
 * strings become child elements, and the ProductRequest becomes a nested element written through
 * its own mapping. strict = false skips unknown elements when reading. Constructors follow the
 * same pattern as the other requests: full, masked or all-blank. The difference is that the
 * product slot is blanked to null, not "", so a default-built request has every string empty and
 * no product until setProduct is called.
 */
package am.ardshin.mobile.modern.data.model.getcredit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(
   strict = false
)
public final class LoanSelectToCheckRequest {
   @Element(required = false)
   private String clientId;
   @Element(required = false)
   private String kind;
   @Element(required = false)
   private String refnum;
   @Element(required = false)
   private String ndoc;
   @Element(required = false)
   private String serviceType;
   @Element(required = false)
   private String status;
   @Element(required = false)
   private String skey;
   @Element(required = false)
   private String fingerprintread;
   @Element(required = false)
   private String sourceProductId;
   @Element(required = false)
   private String sourceProductType;
   /**
    * Unlike the string fields, product becomes null, not "", when its mask bit is set. A
    * default-constructed request therefore has no product to write until one is set through
    * setProduct.
    */
   @Element(required = false)
   private ProductRequest product;

   public LoanSelectToCheckRequest(String clientId, String kind, String refnum,
         String ndoc, String serviceType, String status, String skey,
         String fingerprintread, String sourceProductId, String sourceProductType,
         ProductRequest product) {
      super();
      this.clientId = clientId;
      this.kind = kind;
      this.refnum = refnum;
      this.ndoc = ndoc;
      this.serviceType = serviceType;
      this.status = status;
      this.skey = skey;
      this.fingerprintread = fingerprintread;
      this.sourceProductId = sourceProductId;
      this.sourceProductType = sourceProductType;
      this.product = product;
   }

   // Each set bit in mask replaces the matching argument with an empty string, or null for the product.
   public LoanSelectToCheckRequest(String clientId, String kind, String refnum, String ndoc, String serviceType,
         String status, String skey, String fingerprintread, String sourceProductId, String sourceProductType,
         ProductRequest product, int mask, DefaultConstructorMarker marker) {
      // Bit 0x400 is product and yields null; the string bits 0x1 to 0x200 yield "". For mask
      // 0x404 (1028), refnum becomes "" and product becomes null, while the other nine strings are
      // kept.
      this((mask & 1) != 0 ? "" : clientId, (mask & 2) != 0 ? "" : kind, (mask & 4) != 0 ? "" : refnum,
            (mask & 8) != 0 ? "" : ndoc, (mask & 0x10) != 0 ? "" : serviceType, (mask & 0x20) != 0 ? "" : status,
            (mask & 0x40) != 0 ? "" : skey, (mask & 0x80) != 0 ? "" : fingerprintread,
            (mask & 0x100) != 0 ? "" : sourceProductId, (mask & 0x200) != 0 ? "" : sourceProductType,
            (mask & 0x400) != 0 ? null : product);
   }

   public LoanSelectToCheckRequest() {
      // 2047 is 0x7FF, all eleven bits, so the ten strings start as "" and product starts as null.
      this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
   }

   public final String getClientId() {
      return clientId;
   }

   public final String getFingerprintread() {
      return fingerprintread;
   }

   public final String getKind() {
      return kind;
   }

   public final String getNdoc() {
      return ndoc;
   }

   /**
    * May return null, either after the default constructor or when a null product was passed
    * without bit 0x400 set.
    */
   public final ProductRequest getProduct() {
      return product;
   }

   public final String getRefnum() {
      return refnum;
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

   public final String getStatus() {
      return status;
   }

   public final void setClientId(String clientId) {
      this.clientId = clientId;
   }

   public final void setFingerprintread(String fingerprintread) {
      this.fingerprintread = fingerprintread;
   }

   public final void setKind(String kind) {
      this.kind = kind;
   }

   public final void setNdoc(String ndoc) {
      this.ndoc = ndoc;
   }

   /**
    * Stores the reference itself, so later changes to that ProductRequest object show up in this
    * request when it is written.
    */
   public final void setProduct(ProductRequest product) {
      this.product = product;
   }

   public final void setRefnum(String refnum) {
      this.refnum = refnum;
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

   public final void setStatus(String status) {
      this.status = status;
   }
}
