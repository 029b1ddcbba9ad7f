package com.velvovik.internal.consent

import android.app.Activity
import android.app.Dialog
import android.content.Context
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
     * Builds a non-cancelable, non-draggable bottom sheet holding the consent layout, all through
     * reflection; reflection failures are thrown to the caller.
     */
    fun createBottomSheet(activity: Activity): Dialog {
        val BottomSheetDialog = BottomSheetDialog::class.java
        val dialog = BottomSheetDialog
            .getConstructor(Context::class.java)
            .newInstance(activity) as Dialog
        BottomSheetDialog
            .getMethod("setCancelable", Boolean::class.javaPrimitiveType)
            .invoke(dialog, false)
        BottomSheetDialog
            .getMethod("setDismissWithAnimation", Boolean::class.javaPrimitiveType)
            .invoke(dialog, true)
        BottomSheetDialog
            .getMethod("setContentView", Integer.TYPE)
            .invoke(dialog, R.layout.dialog_consent_dialog)
        val behavior = BottomSheetDialog
            .getMethod("getBehavior")
            .invoke(dialog)
        val BottomSheetBehavior = behavior.javaClass
        BottomSheetBehavior
            .getMethod("setDraggable", Boolean::class.javaPrimitiveType)
            .invoke(behavior, false)
        BottomSheetBehavior
            .getMethod("setState", Integer.TYPE)
            .invoke(behavior, 3)
        return dialog
    }

}
