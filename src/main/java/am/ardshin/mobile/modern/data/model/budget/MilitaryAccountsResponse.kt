/*
 * Holds the reply of a budget service call that lists military accounts, read from XML by the
 * Simple XML library. The reply carries either a list of accounts or the error fields, and any of
 * them may be null.
 */
package am.ardshin.mobile.modern.data.model.budget

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * With strict off, unknown elements are skipped. Every property is marked for both constructor and
 * field so Simple XML can bind it either way. The list is not inline, so entries must sit inside
 * one wrapping militaries element.
 */
@Root(strict = false)
data class MilitaryAccountsResponse(
        @param:ElementList(name = "militaries", required = false)
        @field:ElementList(name = "militaries", required = false)
        var militaries: ArrayList<MilitaryAccount>?,
        @param:Element(name = "errorCode", required = false)
        @field:Element(name = "errorCode", required = false)
        var errorCode: String?,
        @param:Element(name = "errorType", required = false)
        @field:Element(name = "errorType", required = false)
        var errorType: String?,
        @param:Element(name = "errorText", required = false)
        @field:Element(name = "errorText", required = false)
        var errorText: String?)
