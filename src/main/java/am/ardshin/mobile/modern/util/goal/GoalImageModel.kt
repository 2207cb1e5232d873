/*
 * Holds a goal image record tied to a contract_id; every field is nullable and defaults to null.
 */
package am.ardshin.mobile.modern.util.goal

data class GoalImageModel(var id: Long? = null,
                          var contract_id: String? = null,
                          var image: String? = null,
                          var length: Int? = null)
