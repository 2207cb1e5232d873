/*
 * Describes a transfer template in XML. It holds a nested RequestBody under the request element,
 * the amount and currency code, a purpose, the receiver's account and name, and the source and
 * destination products, each named by id and type. Every property is a nullable var that defaults
 * to null, so an instance can be created empty and filled in step by step.
 */
package am.ardshin.mobile.modern.data.model.template

import am.ardshin.mobile.modern.data.model.RequestBody

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Amount stays a String here, so any numeric check or formatting is left to the caller. Missing
 * elements are allowed and unknown ones are ignored, because required and strict are both false.
 */
@Root(strict = false)
data class TemplateDataset(
    @field: Element(name = "request", required = false) @param: Element(name = "request", required = false) var requestBody: RequestBody? = null,
    @field: Element(name = "amount", required = false) @param: Element(name = "amount", required = false) var amount: String? = null,
    @field: Element(name = "currencyCode", required = false) @param: Element(name = "currencyCode", required = false) var currencyCode: String? = null,
    @field: Element(name = "purpose", required = false) @param: Element(name = "purpose", required = false) var purpose: String? = null,
    @field: Element(name = "receiverAccount", required = false) @param: Element(name = "receiverAccount", required = false) var receiverAccount: String? = null,
    @field: Element(name = "receiverName", required = false) @param: Element(name = "receiverName", required = false) var receiverName: String? = null,
    @field: Element(name = "sourceProductId", required = false) @param: Element(name = "sourceProductId", required = false) var sourceProductId: String? = null,
    @field: Element(name = "sourceProductType", required = false) @param: Element(name = "sourceProductType", required = false) var sourceProductType: String? = null,
    @field: Element(name = "destinationProductType", required = false) @param: Element(name = "destinationProductType", required = false) var destinationProductType: String? = null,
    @field: Element(name = "destinationProductId", required = false) @param: Element(name = "destinationProductId", required = false) var destinationProductId: String? = null
)
