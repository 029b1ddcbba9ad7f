// Stand-in for the CAS SDK's key of an ad placement.
package ads;

import java.util.Objects;

public final class AdUnitKey {
    public final AdType adType;
    public final String id;

    public AdUnitKey(AdType adType, String id) {
        this.adType = adType;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdUnitKey && ((AdUnitKey) o).adType == adType && Objects.equals(((AdUnitKey) o).id, id);
    }

    @Override
    public int hashCode() { return Objects.hash(adType, id); }
}
