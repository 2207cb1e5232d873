/*
 * Maps one pattern XML element onto a data class through Simple XML. Every child value is kept as
 * a nullable string, so callers must parse any numeric text such as rate or maxMonth themselves.
 */
package am.ardshin.mobile.modern.data.model.deposit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Because strict is false, unknown child elements are skipped, and because each element has
 * required set to false, a missing child leaves its property null. Both the field and the
 * constructor parameter are annotated so the reader can build the instance through the
 * constructor.
 */
@Root(name = "pattern", strict = false)
data class DepositPattern(

        @field:Element(name = "typeId", required = false)
        @param:Element(name = "typeId", required = false)
        var typeId: String?,

        @field:Element(name = "rate", required = false)
        @param:Element(name = "rate", required = false)
        var rate: String?,

        @field:Element(name = "maxMonth" , required = false)
        @param:Element(name = "maxMonth" , required = false)
        var maxMonth: String?,

        @field:Element(name = "currency" , required = false)
        @param:Element(name = "currency" , required = false)
        var currency: String?,

        @field:Element(name = "name", required = false)
        @param:Element(name = "name", required = false)
        var name: String?,

        @field:Element(name = "increm", required = false)
        @param:Element(name = "increm", required = false)
        var increm: String?,

        @field:Element(name = "shedule", required = false)
        @param:Element(name = "shedule", required = false)
        var shedule: String?

)
