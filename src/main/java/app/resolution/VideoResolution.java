/*
 * Immutable width and height pair; equality and hashing use both fields, so equal resolutions hash
 * alike.
 */
package app.resolution;

public final class VideoResolution {

    public final int width;
    public final int height;

    public VideoResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoResolution)) {
            return false;
        } else {
            VideoResolution otherResolution = (VideoResolution)other;
            // Width is compared first and height only when the widths match.
            if (this.width != otherResolution.width) {
                return false;
            } else {
                return this.height == otherResolution.height;
            }
        }
    }

    @Override
    public final int hashCode() {
        int widthHash = Integer.hashCode(this.width);
        int heightHash = Integer.hashCode(this.height);
        // Integer.hashCode returns the value itself, so 1920 by 1080 hashes to 1920 * 31 + 1080 =
        // 60600.
        return widthHash * 31 + heightHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (
                new StringBuilder()
        ).append("DivVideoResolution(width=").append(this.width).append(", height=");
        // Prints both fields, for example DivVideoResolution(width=1920, height=1080).
        return builder.append(this.height).append(')').toString();
    }
}
