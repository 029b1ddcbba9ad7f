// Stand-in for DivKit's template provider (renamed): looks a template up by name.
package templates;

import parsing.ParsedTemplate;

public interface TemplateSource {
    ParsedTemplate get(String name);
}
