/*
 * Maps the XML reply of an app-update check onto a Kotlin object through Simple XML annotations.
 * Every value arrives as a raw string, including counts and flags, and callers must parse it
 * themselves.
 */
package am.ardshin.mobile.modern.data.model.update

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false lets the parser skip unknown elements, and required = false lets any element be
 * absent. An absent element keeps its constructor default, so allowReg stays "0" while isBtn,
 * technicalHint and enS stay empty strings rather than null.
 */
@Root(strict = false)
data class CheckAppUpdateResponse(
    @field:Element(name = "state", required = false)
    var state: String? = null,

    @field:Element(name = "message", required = false)
    var message: String? = null,

    @field:Element(name = "showCount", required = false)
    var showCount: String? = null,

    @field:Element(name = "appVersion", required = false)
    var appVersion: String? = null,

    @field:Element(name = "remote_ip", required = false)
    var remote_ip: String? = null,

    @field:Element(name = "allowReg", required = false)
    var allowReg: String? = "0",

    @field:Element(name = "isBtn", required = false)
    var isBtn: String? = "",

    @field:Element(name = "technicalHint", required = false)
    var technicalHint: String? = "",

    @field:Element(name = "enS", required = false)
    var enS: String? = "",

    @field:Element(name = "errorCode", required = false)
    var errorCode: String? = null,

    @field:Element(name = "errorType", required = false)
    var errorType: String? = null,

    @field:Element(name = "errorText", required = false)
    var errorText: String? = null
)
