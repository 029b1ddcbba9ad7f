// Stand-in for In-App Messaging's rate-limit proto (not served here).
package O5;

public final class P_2 {
    public final M_2 a;

    P_2(M_2 counter) {
        a = counter;
    }

    public static Builder e(P_2 from) {
        return new Builder().a(from.a);
    }

    public static final class Builder {
        M_2 counter;

        public Builder a(M_2 c) {
            counter = c;
            return this;
        }

        public P_2 build() {
            return new P_2(counter);
        }
    }
}
