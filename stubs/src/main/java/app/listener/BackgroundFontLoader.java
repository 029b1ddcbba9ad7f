// Stand-in for the Digital Turbine SDK's font-loader holder that a dispatcher mode reads its context from.
package app.listener;

public class BackgroundFontLoader {
    public Object context;
}
