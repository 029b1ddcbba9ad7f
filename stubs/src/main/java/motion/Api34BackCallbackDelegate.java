// Stand-in for Material's API 34 back-callback delegate (renamed).
package motion;

public class Api34BackCallbackDelegate extends Api33BackCallbackDelegate {
}
