// Stand-in for DivKit's template parser provider (renamed).
package app.parser;

public interface ParserFactory {
}
