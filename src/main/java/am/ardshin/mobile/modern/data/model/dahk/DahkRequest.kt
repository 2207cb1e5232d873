/*
 * Maps the dahk XML element to a mutable data class through Simple XML annotations; every child
 * element is optional and each property defaults to an empty string.
 */
package am.ardshin.mobile.modern.data.model.dahk

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false, unknown elements are skipped. Each property has field and
 * constructor-parameter annotations with the same name so Simple XML can match them when it builds
 * through the constructor.
 */
@Root(name = "dahk", strict = false)
data class DahkRequest (
    @field:Element(name = "requestid", required = false) @param:Element(name = "requestid", required = false) var requestid : String? = "",
    @field:Element(name = "debt", required = false) @param:Element(name = "debt", required = false) var debt : String? = "",
    @field:Element(name = "amount", required = false) @param:Element(name = "amount", required = false) var amount : String? = "",
    @field:Element(name = "percent", required = false) @param:Element(name = "percent", required = false) var percent : String? = "",
    @field:Element(name = "isAllow", required = false) @param:Element(name = "isAllow", required = false) var isAllow : String? = ""
)
