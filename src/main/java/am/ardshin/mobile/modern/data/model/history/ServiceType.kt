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
    val ndoc: String? = null,

        @field:Element(name = "amount", required = false)
    val amount: String? = null,

        @field:Element(name = "currency", required = false)
    val currency: String? = null,

        @field:Element(name = "valuedate", required = false)
    val valuedate: String? = null,

        @field:Element(name = "status", required = false)
    val status: String? = null,

        @field:Element(name = "refnum", required = false)
    val refnum: String? = null,

        @field:Element(name = "opertype", required = false)
    val opertype: String? = null,

        @field:Element(name = "sendemail", required = false)
    val sendemail: String? = null,

        @field:Element(name = "id", required = false)
    val id: String? = null,

        @field:Element(name = "type", required = false)
    val type: String? = null,

        @field:Element(name = "typeid", required = false)
    val typeid: String? = null,

        @field:Element(name = "title", required = false)
    val title: String? = null,

        @field:Element(name = "oper", required = false)
    val oper: String? = null,


    @field:Element(name = "statusId", required = false)
    val statusId: String? = null,

    @field:ElementList(inline = true, required = false)
    val details: ArrayList<InfoDetail>? = null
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
