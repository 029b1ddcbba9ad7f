// Stand-in for In-App Messaging's rate-limit counter proto (not served here).
package O5;

public final class M_2 {
    private final long value;

    M_2(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public static Builder h(M_2 from) {
        return new Builder().c(from.value);
    }

    public static final class Builder {
        long value;

        public Builder a() {
            value = 0L;
            return this;
        }

        public Builder c(long v) {
            value = v;
            return this;
        }

        public M_2 build() {
            return new M_2(value);
        }
    }
}
