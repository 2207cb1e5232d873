/*
 * One rule of the password strength check: the text passes it when the pattern is found in it.
 */
package unnamed

import java.util.regex.Pattern

class RegexRule(regex: String) {
    val pattern: Pattern = Pattern.compile(regex)
}
