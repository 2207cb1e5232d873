/*
 * Carries seven optional string fields that Simple XML writes as child elements of one root
 * element. A caller builds it with the full constructor, with the mask constructor to blank chosen
 * arguments to "", or with the no-argument constructor, which blanks every field before the
 * setters fill them in. Nothing is validated; values are stored and returned exactly as passed.
 */
package am.ardshin.mobile.modern.data.model.getcredit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


/**
 * Strict mode stays at Simple's default here, so reading XML that contains an element with no
 * matching field throws instead of skipping it.
 */
@Root
public final class GetApplicationByKindRequest {
   @Element(required = false)
   private String id;
   @Element(required = false)
   private String clientId;
   @Element(required = false)
   private String kind;
   @Element(required = false)
   private String objid;
   /**
    * The explicit name equals the field name, so this element stays productConditionId even if the
    * field is renamed. The other fields take their element names from the field itself.
    */
   @Element(
         name = "productConditionId",
         required = false
   )
   private String productConditionId;
   @Element(required = false)
   private String serviceType;
   @Element(required = false)
   private String serviceSubtype;

   public GetApplicationByKindRequest(String id, String clientId, String kind,
         String objid, String productConditionId, String serviceType,
         String serviceSubtype) {
      super();
      this.id = id;
      this.clientId = clientId;
      this.kind = kind;
      this.objid = objid;
      this.productConditionId = productConditionId;
      this.serviceType = serviceType;
      this.serviceSubtype = serviceSubtype;
   }

   // Each set bit in mask replaces the matching argument with an empty string.
   public GetApplicationByKindRequest(String id, String clientId, String kind, String objid,
         String productConditionId, String serviceType, String serviceSubtype, int mask, DefaultConstructorMarker marker) {
      // For mask 0x11 (17), id and productConditionId become "" while clientId, kind, objid,
      // serviceType and serviceSubtype are kept. 0x40, serviceSubtype, is the highest bit read.
      this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : clientId, (mask & 4) != 0 ? "" : kind,
            (mask & 8) != 0 ? "" : objid, (mask & 0x10) != 0 ? "" : productConditionId,
            (mask & 0x20) != 0 ? "" : serviceType, (mask & 0x40) != 0 ? "" : serviceSubtype);
   }

   public GetApplicationByKindRequest() {
      // 127 is 0x7F, all seven bits, so each field starts as "" and none as null.
      this(null, null, null, null, null, null, null, 127, null);
   }

   public final String getClientId() {
      return clientId;
   }

   public final String getId() {
      return id;
   }

   public final String getKind() {
      return kind;
   }

   public final String getObjid() {
      return objid;
   }

   public final String getProductConditionId() {
      return productConditionId;
   }

   public final String getServiceSubtype() {
      return serviceSubtype;
   }

   public final String getServiceType() {
      return serviceType;
   }

   public final void setClientId(String clientId) {
      this.clientId = clientId;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setKind(String kind) {
      this.kind = kind;
   }

   public final void setObjid(String objid) {
      this.objid = objid;
   }

   public final void setProductConditionId(String productConditionId) {
      this.productConditionId = productConditionId;
   }

   public final void setServiceSubtype(String serviceSubtype) {
      this.serviceSubtype = serviceSubtype;
   }

   public final void setServiceType(String serviceType) {
      this.serviceType = serviceType;
   }
}
