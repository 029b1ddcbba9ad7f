// Stand-in for the CAS SDK's bottom-sheet dialog of the built-in consent flow.
package com.velvovik.internal.consent;

import android.content.Context;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ConsentSheetDialog extends BottomSheetDialog {
    public ConsentSheetDialog(Context context) { super(context); }

    public boolean getAnimateDismiss() { return getDismissWithAnimation(); }

    public void setAnimateDismiss(boolean animate) { setDismissWithAnimation(animate); }

    public void ensureBehavior() { getBehavior(); }
}
