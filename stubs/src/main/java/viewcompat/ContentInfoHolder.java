// Stand-in for ContentInfoCompat (renamed): holds its compat implementation (platform-backed or builder-backed).
package viewcompat;

public class ContentInfoHolder {
    public final Object compat;

    public ContentInfoHolder(Object compat) { this.compat = compat; }
}
