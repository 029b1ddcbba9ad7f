// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (a styled-text marker type).
package text;

public interface StyledText extends CharSequence {
}
