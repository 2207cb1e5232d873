/*
 * Holds one pre-proposal loan offer read from XML by Simple XML. It carries the limits for amount
 * and period count as min/max pairs, together with period kind, rate, currency and the product,
 * condition and proposal identifiers. Every value stays a nullable string. Nothing here parses the
 * numbers or checks that a minimum is at most its maximum, so any reader must convert the values
 * and handle nulls itself. As in the other models, both field and constructor-parameter
 * annotations are given so that Simple XML can build the instance through its constructor.
 */
package am.ardshin.mobile.modern.data.model.getcredit

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The root name loans is the same one OtherLoan declares, so the element name alone does not pick
 * the model. The class handed to the deserializer decides which one is built. Because strict is
 * false, elements that belong to the other shape are skipped, and any missing ones are left null
 * here.
 */
@Root(name = "loans", strict = false)
data class PreProposal constructor(
    @field:Element(
        name = "providing_amount_min",
        required = false
    )
    @param:Element(
        name = "providing_amount_min",
        required = false
    ) var providing_amount_min: String?,

    @field:Element(
        name = "providing_amount_max",
        required = false
    )
    @param:Element(
        name = "providing_amount_max",
        required = false
    ) var providing_amount_max: String?,
    
    @field:Element(
        name = "period_count_min",
        required = false
    )
    @param:Element(
        name = "period_count_min",
        required = false
    ) var period_count_min: String?,

    @field:Element(
        name = "period_count_max",
        required = false
    )
    @param:Element(
        name = "period_count_max",
        required = false
    ) var period_count_max: String?,

    @field:Element(
        name = "period_kind",
        required = false
    )
    @param:Element(
        name = "period_kind",
        required = false
    ) var period_kind: String?,


    @field:Element(
        name = "product_id",
        required = false
    )
    @param:Element(
        name = "product_id",
        required = false
    ) var product_id: String?,


    @field:Element(
        name = "product_condition_id",
        required = false
    )
    @param:Element(
        name = "product_condition_id",
        required = false
    ) var product_condition_id: String?,

    @field:Element(
        name = "proposals_id",
        required = false
    )
    @param:Element(
        name = "proposals_id",
        required = false
    ) var proposals_id: String?,

    @field:Element(
        name = "scoring",
        required = false
    )
    @param:Element(
        name = "scoring",
        required = false
    ) var scoring: String?,


    @field:Element(
        name = "type_mean_period",
        required = false
    )
    @param:Element(
        name = "type_mean_period",
        required = false
    ) var type_mean_period: String?,

    @field:Element(
        name = "rate",
        required = false
    )
    @param:Element(
        name = "rate",
        required = false
    ) var rate: String?,

    @field:Element(
        name = "kind",
        required = false
    )
    @param:Element(
        name = "kind",
        required = false
    ) var kind: String?,

    @field:Element(
        name = "type",
        required = false
    )
    @param:Element(
        name = "type",
        required = false
    ) var type: String?,

    @field:Element(
        name = "name",
        required = false
    )
    @param:Element(
        name = "name",
        required = false
    ) var name: String?,

    @field:Element(
        name = "currency",
        required = false
    )
    @param:Element(
        name = "currency",
        required = false
    ) var currency: String?


)
