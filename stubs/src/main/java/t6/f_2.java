// Stand-in for In-App Messaging's campaign impression list proto (not served here).
package t6;

import com.google.protobuf.Internal;
import java.util.ArrayList;
import java.util.Collection;

public final class f_2 {
    private final Internal.ProtobufList<c_2> list;

    private f_2(Internal.ProtobufList<c_2> list) {
        this.list = list;
    }

    public Internal.ProtobufList<c_2> c() {
        return list;
    }

    public static Builder e() {
        return new Builder();
    }

    public static Builder f(f_2 from) {
        Builder b = new Builder();
        b.items.addAll(from.list);
        return b;
    }

    @Override
    public String toString() {
        return list.toString();
    }

    public static final class Builder {
        final ArrayList<c_2> items = new ArrayList<>();

        public Builder a(c_2 impression) {
            items.add(impression);
            return this;
        }

        public f_2 build() {
            PList<c_2> l = new PList<>(items);
            l.makeImmutable();
            return new f_2(l);
        }
    }

    /**
     * Freezing here only flips isModifiable, so add and remove still succeed afterwards, whereas
     * protobuf's lists throw UnsupportedOperationException once they have been made immutable.
     */
    static final class PList<E> extends ArrayList<E> implements Internal.ProtobufList<E> {
        private boolean frozen;

        PList(Collection<E> c) {
            super(c);
        }

        public void makeImmutable() {
            frozen = true;
        }

        public boolean isModifiable() {
            return !frozen;
        }

        public Internal.ProtobufList<E> mutableCopyWithCapacity(int n) {
            PList<E> copy = new PList<>(this);
            copy.ensureCapacity(n);
            return copy;
        }
    }
}
