/*
 * The validation rules of one input view: a minimum text length and whether a check box must be
 * checked. A null rule is not enforced.
 */
package am.ardshin.mobile.modern.util

class Validator {
    var minLength: Int? = null
    var checked: Boolean? = null
}
