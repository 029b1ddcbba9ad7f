// Stand-in for DivKit's template store options (renamed).
package options;

public class StoreOptions {
}
