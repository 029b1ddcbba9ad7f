// Stand-in for Firebase Storage's StorageMetadata.MetadataValue (a value and whether the user set it).
package app.sheet;

public class BottomSheetHolder {
    public final Object value;
    public final boolean isSet;

    public BottomSheetHolder(Object value, boolean isSet) {
        this.value = value;
        this.isSet = isSet;
    }

    public static BottomSheetHolder of(Object value) { return new BottomSheetHolder(value, false); }
}
