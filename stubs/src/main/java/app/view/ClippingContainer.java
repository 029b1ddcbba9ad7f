// Stand-in for DivKit's clipping-aware container interface (renamed).
package app.view;

public interface ClippingContainer {
    void setNeedClipping(boolean needClipping);
}
