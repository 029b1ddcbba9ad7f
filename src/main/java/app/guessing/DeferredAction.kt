/*
 * Runs one deferred step chosen by kind, using target, argument and flag as its inputs. Three
 * general constructors set these values in different parameter orders with an explicit kind. Two
 * fixed constructors set kind 2 with shared elements, and kind 6. Kind 0 stores a boolean
 * preference on the board, kind 1 sets up the notification delegate and always completes its task
 * source, and kind 2 reports the end of a shared-element transition. The other kinds pass their
 * values unchanged to static helpers, in the order each helper takes them.
 */
package app.guessing

import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import android.util.Log

import androidx.fragment.app.h0_2
import androidx.fragment.app.s0_2

import collection.SharedElementMap

import com.applovin.impl.fc
import com.applovin.impl.x1_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRequestListener
import com.applovin.mediation.MaxAdRevenueListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.inmobi.media.A4_2
import com.inmobi.media.Y1
import com.inmobi.media.w6_2
import com.inmobi.media.y6
import com.ironsource.lk
import com.ironsource.sdk.controller.v_2
import com.kl.bestklguessing.activity.kerala.Board
import com.unity3d.mediation.LevelPlayAdInfo

import io.appmetrica.analytics.impl.Kb
import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver

import messaging.Assertions

import notifications.NotificationDelegates

class DeferredAction : Runnable {
    val kind: Int
    val target: Any?
    val argument: Any?
    val flag: Boolean
    /**
     * Set only by the kind 2 constructor. Kind 2 is the only branch that reads it, since reading
     * it unset would throw.
     */
    private lateinit var sharedElements: SharedElementMap

    constructor(inOperation: s0_2, outOperation: s0_2, isPop: Boolean, sharedElements: SharedElementMap) {
        kind = 2
        target = inOperation
        argument = outOperation
        flag = isPop
        this.sharedElements = sharedElements
    }

    constructor(target: Any?, argument: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.flag = flag
    }

    constructor(target: Any?, flag: Boolean, argument: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.flag = flag
        this.argument = argument
    }

    constructor(argument: String, flag: Boolean, target: A4_2) {
        kind = 6
        this.argument = argument
        this.flag = flag
        this.target = target
    }

    constructor(flag: Boolean, target: Any?, argument: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.target = target
        this.argument = argument
    }

    override fun run() {
        val target = this.target
        val flag = this.flag
        val argument = this.argument
        when (kind) {
            0 -> {
                // Stores flag under the key held in argument, and saves it asynchronously through
                // apply.
                val editor = (target as Board).likesPrefs.edit()
                editor.putBoolean(argument as String, flag)
                editor.apply()
            }
            1 -> {
                val context = target as Context
                @Suppress("UNCHECKED_CAST")
                val source = argument as TaskCompletionSource<Void?>
                try {
                    // Continues only when the calling uid equals this app's uid. Otherwise it logs
                    // an error and changes nothing.
                    if (Binder.getCallingUid() != context.applicationInfo.uid) {
                        Log.e(
                            "FirebaseMessaging",
                            "error configuring notification delegate for package " + context.packageName
                        )
                    } else {
                        // Records that the proxy setting was handled. It then enables the proxy
                        // when flag is set, or disables it only if the current delegate is the
                        // Google Play services package.
                        val editor = Assertions.getPreferences(context).edit()
                        editor.putBoolean("proxy_notification_initialized", true)
                        editor.apply()
                        val notificationManager = context.getSystemService(NotificationManager::class.java)
                        if (flag) {
                            NotificationDelegates.enableProxy(notificationManager)
                        } else if ("com.google.android.gms" == notificationManager.notificationDelegate) {
                            NotificationDelegates.disableProxy(notificationManager)
                        }
                    }
                } finally {
                    // Completes the task with null whether the setup ran, was refused or threw, so
                    // anything waiting on it is released.
                    source.trySetResult(null)
                }
            }
            2 -> {
                val inFragment = (target as s0_2).c
                val outFragment = (argument as s0_2).c
                h0_2.a
                // A pop uses the out fragment's callback; otherwise the in fragment's callback is
                // used.
                val callback = if (flag) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
                // The callback hears the end of the transition with the shared elements' names and
                // views.
                callback?.onSharedElementEnd(ArrayList(sharedElements.keys), ArrayList(sharedElements.values), null)
            }
            // Kinds 3 to 9 and the fallback each forward flag, target and argument to a single
            // static helper, cast to the types that helper takes.
            3 -> fc.z(flag, target as MaxAdRevenueListener, argument as MaxAd)
            4 -> fc.k(flag, target as MaxAdRequestListener, argument as String)
            5 -> x1_2.a(target as x1_2, flag, argument as Runnable)
            6 -> Y1.c(argument as String, flag, target as A4_2)
            7 -> w6_2.a(target as w6_2, argument as y6, flag)
            8 -> lk.h(target as lk, flag, argument as LevelPlayAdInfo)
            9 -> v_2.r_2.b(target as v_2.r_2, flag, argument as String)
            else -> Kb.a(target as Kb, argument as LocationControllerObserver, flag)
        }
    }
}
