// Stand-in for DivKit's template model (renamed): its type name.
package app.templatemodel;

public class Template {
    public final String type;

    public Template(String type) { this.type = type; }
}
