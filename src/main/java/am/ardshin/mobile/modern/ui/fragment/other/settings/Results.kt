// Outcome of one second-factor switch call: accepted, no second factor set for the user, refused by the bank, or no answer at all.
package am.ardshin.mobile.modern.ui.fragment.other.settings

enum class Results {
    SUCCESS,
    NOT_2FA,
    ERROR,
    HTTP_ERROR
}
