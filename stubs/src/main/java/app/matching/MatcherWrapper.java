// Stand-in for Kotlin's regex match result holding its java.util.regex.Matcher.
package app.matching;

import java.util.regex.Matcher;

public final class MatcherWrapper {
    public final Matcher matcher;

    public MatcherWrapper(Matcher matcher) { this.matcher = matcher; }
}
