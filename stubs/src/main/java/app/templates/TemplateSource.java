// Stand-in for DivKit's template provider (renamed): looks a template up by name.
package app.templates;

import app.templatemodel.Template;

public interface TemplateSource {
    Template get(String name);
}
