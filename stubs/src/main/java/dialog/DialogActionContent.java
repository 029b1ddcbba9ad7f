// Stand-in for the exchange rendering SDK's interstitial dialog.
package dialog;

public class DialogActionContent {}
