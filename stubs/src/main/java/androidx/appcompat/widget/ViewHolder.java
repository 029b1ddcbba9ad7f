// Stand-in for the exchange rendering SDK's web view holder (the decompiled code parks it here).
package androidx.appcompat.widget;

public class ViewHolder {}
