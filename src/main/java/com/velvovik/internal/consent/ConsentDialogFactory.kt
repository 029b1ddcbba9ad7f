/*
 * Creates the consent UI objects. createConsentPlatform wraps a context in a UmpConsentFlow, and
 * createBottomSheet builds the consent bottom sheet dialog entirely through reflection on
 * BottomSheetDialog and its behavior.
 */
package com.velvovik.internal.consent

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kl.bestklguessing.R
import java.lang.reflect.InvocationTargetException

internal object ConsentDialogFactory {

    fun createConsentPlatform(context: Context): ConsentFlow {
        return UmpConsentFlow(context)
    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Every method is looked up by name at run time, so a missing method surfaces as one of the
     * declared exceptions rather than at compile time.
     */
    fun createBottomSheet(activity: Activity): Dialog {
        val dialogClass = BottomSheetDialog::class.java
        val dialog = dialogClass
            .getConstructor(Context::class.java)
            .newInstance(activity) as Dialog
        // With the dialog not cancelable and the behavior not draggable, neither the back press,
        // an outside tap nor a swipe dismisses the sheet.
        dialogClass
            .getMethod("setCancelable", Boolean::class.javaPrimitiveType)
            .invoke(dialog, false)
        dialogClass
            .getMethod("setDismissWithAnimation", Boolean::class.javaPrimitiveType)
            .invoke(dialog, true)
        dialogClass
            .getMethod("setContentView", Integer.TYPE)
            .invoke(dialog, R.layout.dialog_consent_dialog)
        val behavior = dialogClass
            .getMethod("getBehavior")
            .invoke(dialog)
        // Lookups use the behavior's runtime class, because getBehavior's result is only known as
        // a plain object here.
        val behaviorClass = behavior.javaClass
        behaviorClass
            .getMethod("setDraggable", Boolean::class.javaPrimitiveType)
            .invoke(behavior, false)
        // Opening in the expanded state shows the whole layout at once.
        behaviorClass
            .getMethod("setState", Integer.TYPE)
            .invoke(behavior, BottomSheetBehavior.STATE_EXPANDED)
        return dialog
    }

}
