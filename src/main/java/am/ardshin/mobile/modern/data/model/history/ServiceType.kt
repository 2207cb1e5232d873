/*
 * Maps one serviceType XML element to a Kotlin object through Simple XML annotations on the
 * backing fields. Every element is optional, so any tag missing from the XML stays at its null
 * default. Repeated InfoDetail children sit directly under the element, without a wrapper tag, and
 * are gathered into details.
 */
package am.ardshin.mobile.modern.data.model.history

import am.ardshin.mobile.modern.data.model.transactions.InfoDetail
import java.util.ArrayList
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Setting strict to false makes the parser skip child tags that no field declares, instead of
 * failing on them.
 */
@Root(name = "serviceType", strict = false)
data class ServiceType(
    @field:Element(name = "serviceId", required = false)
    var serviceId: String? = null,

    @field:Element(name = "serviceSubType", required = false)
    var serviceSubType: String? = null,

    @field:Element(name = "bpmappid", required = false)
    var bpmappid: String? = null,

    @field:Element(name = "product_condition_id", required = false)
    var product_condition_id: String? = null,

    @field:Element(name = "loantype", required = false)
    var loantype: String? = null,

    @field:Element(name = "time", required = false)
    var time: String? = null,

        @field:Element(name = "ndoc", required = false)
    var ndoc: String? = null,

        @field:Element(name = "amount", required = false)
    var amount: String? = null,

        @field:Element(name = "currency", required = false)
    var currency: String? = null,

        @field:Element(name = "valuedate", required = false)
    var valuedate: String? = null,

        @field:Element(name = "status", required = false)
    var status: String? = null,

        @field:Element(name = "refnum", required = false)
    var refnum: String? = null,

        @field:Element(name = "opertype", required = false)
    var opertype: String? = null,

        @field:Element(name = "sendemail", required = false)
    var sendemail: String? = null,

        @field:Element(name = "id", required = false)
    var id: String? = null,

        @field:Element(name = "type", required = false)
    var type: String? = null,

        @field:Element(name = "typeid", required = false)
    var typeid: String? = null,

        @field:Element(name = "title", required = false)
    var title: String? = null,

        @field:Element(name = "oper", required = false)
    var oper: String? = null,


    @field:Element(name = "statusId", required = false)
    var statusId: String? = null,

    @field:ElementList(inline = true, required = false)
    var details: ArrayList<InfoDetail>? = null
) {
    // Declared in the class body, so it is left out of the data class equals, hashCode, copy and
    // toString. It has no annotation, so parsing never sets it.
    var infoState = false

    // Delegates to the all-defaults primary constructor and then assigns the id. This works only
    // because serviceId is a var.
    constructor(serviceId: String?) : this() {
        this.serviceId = serviceId
    }
}
