// Stand-in for a decompiler-named library class: Kotlin's regex match result (kotlin.text.MatcherMatchResult), holding the matcher and its input.
package unnamed;

import java.util.regex.Matcher;

public final class CodeMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public CodeMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
