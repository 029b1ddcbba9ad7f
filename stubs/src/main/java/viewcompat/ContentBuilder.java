// Stand-in for ContentInfoCompat.BuilderCompat (renamed), with the source setter.
package viewcompat;

public interface ContentBuilder extends content.ContentBuilder {
    void setSource(int source);
}
