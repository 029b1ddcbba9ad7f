// Stand-in for DivKit's parsing error logger interface (renamed); only passed through.
package parsing;

public interface ParsingLogger {
}
