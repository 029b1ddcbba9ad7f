/*
 * Handles many unrelated callbacks in one class: the mode number chosen at construction picks the
 * branch, and the two untyped fields first and second are cast to whatever that branch needs. The
 * class implements the Play services task interfaces (Continuation, OnCompleteListener,
 * OnSuccessListener, OnFailureListener), Firebase's deferred handler and in-app message display
 * interfaces, and several others, so one instance can be handed to any of these APIs. Its branches
 * build per-track lists, update and fetch in-app messaging campaign data over a blocking gRPC
 * call, read stored values, delete events, start the review flow, and open chart, PDF and image
 * screens. Nothing checks that mode, first and second fit the method being called; a mismatch
 * shows up as a ClassCastException at the first cast.
 */
package app.stream

import A4.X_2
import C3.d0_2
import O5.T_2
import W1.A0_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.SQLException
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.j1_2
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.protobuf.Internal
import com.kl.bestklguessing.CasAI
import com.kl.bestklguessing.MainActivity
import com.kl.bestklguessing.R
import com.kl.bestklguessing.activity.common.DetailActivity
import com.kl.bestklguessing.activity.common.PdfViewerActivity
import com.kl.bestklguessing.activity.common.ResultActivity
import com.kl.bestklguessing.activity.dear.DearChart
import com.kl.bestklguessing.activity.dear.DearCharts
import com.kl.bestklguessing.activity.dear.DearMachineMonthlyChart
import com.kl.bestklguessing.activity.dear.NagalandResultActivity
import com.kl.bestklguessing.activity.kerala.KLCharts
import com.kl.bestklguessing.activity.punjab.PunjabResult
import com.kl.bestklguessing.pojo.LotteryResult
import com.kl.bestklguessing.pojo.ResultData
import j9.E5_2
import kotlin.jvm.internal.Intrinsics
import java.util.Arrays
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import n9.c0_2
import org.json.JSONException
import org.json.JSONObject

/**
 * mode is read only by methods that branch on it; c, b, displayMessage, onComplete, onFailure and
 * then ignore it and always cast first and second to fixed types. Because first and second are
 * Any, the constructor enforces nothing, and a wrong pairing fails only when the callback runs.
 */
class TaskDispatcher(
    val mode: Int,
    val first: Any,
    val second: Any
) : Continuation<Any?, Any?>, OnCompleteListener<Any?>, FirebaseInAppMessagingDisplay, L.d_2,
    OnFailureListener, OnSuccessListener<Any?>, O3.m_2,
    C9.a_2, C9.c_2, com.google.firebase.inject.Deferred.DeferredHandler<Any?>, V2.b_2 {

    /**
     * Builds one entry per track of requests (indices 0 until requests.b) from count, the track
     * index and that track's value in sizes, and returns them through A4.G_2.j. Mode 12 also works
     * out a pixel-area limit from the viewport values in first and the int array in second. Every
     * other mode passes second as a String to O3.l_2.
     */
    override fun a(count: Int, requests: d0_2, sizes: IntArray): X_2 {
        val extra = second
        val strategy = first
        when (mode) {
            12 -> {
                val mixedMimeTypeSupports = extra as IntArray
                // The value for this count in the int array from second; every track built below
                // receives it unchanged.
                val mixedMimeTypeSupport = mixedMimeTypeSupports[count]

                val parameters = strategy as O3.h_2
                val viewportWidth = parameters.k
                val viewportHeight = parameters.l

                // targetArea stays Int.MAX_VALUE when either viewport value is Int.MAX_VALUE or
                // when no track qualifies, and then every track gets score 0 below.
                var targetArea = Int.MAX_VALUE
                if (viewportWidth != Int.MAX_VALUE && viewportHeight != Int.MAX_VALUE) {
                    for (j in 0 until requests.b) {
                        val format = requests.f[j]
                        // Tracks whose s or t is zero or negative are left out of the target
                        // search.
                        if (format.s > 0 && format.t > 0) {
                            var checkW = viewportWidth
                            var checkH = viewportHeight
                            // When parameters.m is set and the track's orientation differs from the
                            // viewport's, width and height are swapped. A portrait track is then
                            // measured against the rotated viewport instead of being shrunk to fit
                            // a landscape one.
                            if (parameters.m && (format.s > format.t) != (viewportWidth > viewportHeight)) {
                                checkW = viewportHeight
                                checkH = viewportWidth
                            }
                            // Largest size with the track's aspect ratio that fits into checkW x checkH
                            val fittedSize = if (format.s * checkH >= format.t * checkW) {
                                // The track is relatively wider than the box (s/t >=
                                // checkW/checkH), so the width is pinned to checkW; for example,
                                // 1920x1080 in 1280x720 gives 1920*720 = 1382400 and 1080*1280 =
                                // 1382400, which are equal, so this branch is taken.
                                Point(checkW, S3.C_2.g(format.t * checkW, format.s))
                            } else {
                                Point(S3.C_2.g(format.s * checkH, format.t), checkH)
                            }
                            val pixelCount = format.s * format.t
                            // A track counts only if both sides reach at least 98% of the fitted
                            // size, truncated to Int, and the smallest such pixel count wins, so
                            // targetArea ends as the area of the smallest track that nearly fills
                            // the viewport. For a fitted size of 1280x720 that means s >= 1254 and
                            // t >= 705.
                            if (format.s >= (fittedSize.x * 0.98f).toInt() && format.t >= (fittedSize.y * 0.98f).toInt() && pixelCount < targetArea) {
                                targetArea = pixelCount
                            }
                        }
                    }
                }

                val builder = A4.G_2.c
                A4.r_2.c(4, "initialCapacity")
                var arrayIdx = 0
                var arr = arrayOfNulls<Any>(4)
                for (trackIndex in 0 until requests.b) {
                    val pixels = requests.f[trackIndex].b()
                    // Score is 0 when no target was found, or when the track's b() is known (not
                    // -1) and does not exceed targetArea; a track with -1 while a target exists
                    // gets 1. Only score == 0 is passed on, as a boolean.
                    val score = if (targetArea == Int.MAX_VALUE || pixels != -1 && pixels <= targetArea) 0 else 1
                    val support = sizes[trackIndex]

                    val trackInfo = O3.o_2(count, requests, trackIndex, parameters, support, mixedMimeTypeSupport, score == 0)
                    // The backing array is replaced with a larger copy when the next slot does not
                    // fit; A4.D_2.f receives the current size and the size needed.
                    if (arr.size < arrayIdx + 1) {
                        arr = Arrays.copyOf(arr, A4.D_2.f(arr.size, arrayIdx + 1))
                    }
                    arr[arrayIdx++] = trackInfo
                }
                // arrayIdx is passed as the count alongside the array, which can be longer than
                // the number of filled slots after growth.
                return A4.G_2.j(arrayIdx, arr)
            }
            else -> {
                val builder = A4.G_2.c
                A4.r_2.c(4, "initialCapacity")
                var arrayIdx = 0
                var arr = arrayOfNulls<Any>(4)
                for (trackIndex in 0 until requests.b) {
                    val support = sizes[trackIndex]

                    // In these modes the viewport step is skipped entirely; second must be a
                    // String or null, and it is cast again for each track.
                    val trackInfo = O3.l_2(count, requests, trackIndex, strategy as O3.h_2, support, extra as String?)
                    if (arr.size < arrayIdx + 1) {
                        arr = Arrays.copyOf(arr, A4.D_2.f(arr.size, arrayIdx + 1))
                    }
                    arr[arrayIdx++] = trackInfo
                }
                return A4.G_2.j(arrayIdx, arr)
            }
        }
    }

    /**
     * Maps the value received from a chained step, chosen by mode: 17 appends an impression and 18
     * removes impressions before the list is written, 19 builds the campaign fetch chain, 21
     * performs the blocking fetch, and any other mode increments a counter inside the record from
     * first.
     */
    override fun apply(impressionList: Any?): Any {
        when (mode) {
            17 -> {
                impressionList as t6.f_2
                val instance = first as O5.s_2
                val currentImpression = second as t6.c_2
                // A builder is started from the incoming list and the impression from second is
                // appended to it.
                val listBuilder = t6.f_2.f(impressionList)
                listBuilder.a(currentImpression)
                val newImpressionList = listBuilder.build() as t6.f_2
                val storage = instance.a
                val writeAction = O5.F_2(1, storage, newImpressionList)
                // The new list is written through instance.a, and the chain then continues with
                // O5.r_2 carrying the same list and flag 0; mode 18 has the same shape with flag
                // 1.
                return H9.b_2(writeAction, 2).b(O5.r_2(instance, newImpressionList, 0))
            }
            18 -> {
                impressionList as t6.f_2
                val instance = first as O5.s_2
                val idsToRemove = second as HashSet<String?>

                androidx.appcompat.app.a_2.O("Existing impressions: " + impressionList.toString())
                val newImpressionList = t6.f_2.e()
                // Keeps every impression whose d() value is not in idsToRemove; an empty set keeps
                // the whole list, and duplicate entries in the input stay duplicated.
                for (currentImpression in impressionList.c() as Internal.ProtobufList<t6.c_2>) {
                    val campaignId = currentImpression.d()
                    if (!idsToRemove.contains(campaignId)) newImpressionList.a(currentImpression)
                }
                val built = newImpressionList.build() as t6.f_2
                androidx.appcompat.app.a_2.O("New cleared impression list: " + built.toString())

                val storage = instance.a
                val writeAction = O5.F_2(1, storage, built)
                return H9.b_2(writeAction, 2).b(O5.r_2(instance, built, 1))
            }
            19 -> {
                impressionList as t6.f_2
                val instance = first as O5.z_2
                val result: y9.g
                // When instance.n.a() is false, no request is made and the result holds a response
                // with only a(1L) set.
                if (!instance.n.a()) {
                    androidx.appcompat.app.a_2.P("Automatic data collection is disabled, not attempting campaign fetch from service.")
                    val responseBuilder = t6.o_2.f()
                    responseBuilder.a(1L)
                    result = y9.g.a(responseBuilder.build() as t6.o_2)
                } else {
                    val installationSource = second as y9.g
                    val filtered = J9.g(installationSource, L6.a_2(17), 0)
                    // A new dispatcher in mode 21 performs the network fetch for each value that
                    // passes the filter, carrying the current impressionList with it.
                    val fetch: y9.g = J9.j_2(filtered, TaskDispatcher(21, instance, impressionList), 1)
                    val responseBuilder = t6.o_2.f()
                    responseBuilder.a(1L)
                    val withDefault = fetch.d(y9.g.a(responseBuilder.build() as t6.o_2))
                    val noOp = E9.d_2.d
                    // The five J9.r_2 stages run in this order on the fetched value. Each receives
                    // two arguments, one of which is E9.d_2.d; stages 1 to 4 put it second and
                    // stage 5 puts it first.
                    val step1 = J9.r_2(withDefault, L6.a_2(18), noOp)
                    val step2 = J9.r_2(step1, O5.u_2(instance, 0), noOp)
                    val step3 = J9.r_2(step2, app.sort.TaskDispatcher(instance.j, 18), noOp)
                    val step4 = J9.r_2(step3, app.sort.TaskDispatcher(instance.k, 19), noOp)
                    val step5 = J9.r_2(step4, noOp, L6.a_2(19))
                    val fallback = E9.c_2(J9.e_2.b, 0)
                    // The whole chain is wrapped once more with E9.c_2(J9.e_2.b, 0) and mode 2 of
                    // J9.j_2, while the fetch itself used mode 1.
                    result = J9.j_2(step5, fallback, 2)
                }
                return result
            }
            // Sends the campaign request as one blocking unary gRPC call with a 30-second
            // deadline, then returns the response with its expiration clamped.
            21 -> {
                val instance = first as O5.z_2
                val impressions = second as t6.f_2
                val installationResult = impressionList as O5.d_2
                val apiClient = instance.e
                androidx.appcompat.app.a_2.P("Fetching campaigns from service.")
                val providerInstaller = apiClient.d
                try {
                    // A security provider update through ProviderInstaller is attempted first;
                    // both Play services exceptions are only printed, and the fetch continues
                    // either way.
                    ProviderInstaller.installIfNeeded(providerInstaller.a)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    e.printStackTrace()
                } catch (e: GooglePlayServicesRepairableException) {
                    e.printStackTrace()
                }
                val grpcClient = apiClient.a.get() as O5.o_2
                val requestBuilder = t6.l_2.g()
                val firebaseApp = apiClient.b
                firebaseApp.name
                // The request carries the app's gcmSenderId, the impressions already stored,
                // client info (SDK level, locale, time zone, version name) and the app instance
                // data.
                requestBuilder.c(firebaseApp.options.gcmSenderId)
                requestBuilder.a(impressions.c())
                val clientInfo = G4.c_2.f()
                clientInfo.c(Build.VERSION.SDK_INT.toString())
                clientInfo.b(Locale.getDefault().toString())
                clientInfo.d(TimeZone.getDefault().id)
                val context: Context = apiClient.c
                var versionName: String?
                try {
                    // A missing package entry only logs and leaves versionName null; the isEmpty
                    // check below then leaves the field unset, as it does for an empty string.
                    versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.e("FIAM.Headless", "Error finding versionName : " + e.message)
                    versionName = null
                }
                if (!TextUtils.isEmpty(versionName)) {
                    clientInfo.a(versionName)
                }
                requestBuilder.b(clientInfo.build() as G4.c_2)
                val appInstance = t6.i_2.e()
                val app = apiClient.b
                app.name
                appInstance.c(app.options.applicationId)
                // installationResult.a and the token from installationResult.b are added to the
                // app instance sent with the request.
                appInstance.a(installationResult.a)
                appInstance.b(installationResult.b.token)
                requestBuilder.d(appInstance.build() as t6.i_2)
                val request = requestBuilder.build() as t6.l_2

                val stubs = grpcClient.a
                val unit = TimeUnit.MILLISECONDS
                val callOptions = stubs.c as n9.c_2
                // 30000 ms converted to nanoseconds, 30,000,000,000, becomes the deadline set on a
                // copy of the stub's call options.
                val deadline = n9.r_2(unit.toNanos(30000L))
                val optionsBuilder = n9.c_2.b(callOptions)
                optionsBuilder.a = deadline
                val timedOptions = n9.c_2(optionsBuilder)
                val channel = stubs.b as n9.d_2
                Intrinsics.checkNotNullParameter(channel, "channel")

                // Double-checked initialisation: the shared descriptor is read, and if it is null
                // it is read again under the class lock, so concurrent callers build and store it
                // only once. Without the second read, two threads that both saw null could each
                // create one.
                var method = t6.q_2.b
                if (method == null) {
                    synchronized(t6.q_2::class.java) {
                        method = t6.q_2.b
                        if (method == null) {
                            val type = n9.c0_2.UNARY
                            val fullName = n9.MethodDescriptor.b(
                                "google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                "FetchEligibleCampaigns"
                            )
                            val requestMarshaller = u9.b_2(t6.l_2.f())
                            val responseMarshaller = u9.b_2(t6.o_2.c())
                            method = n9.MethodDescriptor(
                                type, fullName, requestMarshaller, responseMarshaller, true
                            )
                            t6.q_2.b = method
                        }
                    }
                }

                // This executor is set on the call options together with the blocking flag, so the
                // call's callbacks are drained by executor.d() on this thread.
                val executor = v9.c_2()
                val blocking = v9.b_2.BLOCKING
                val callBuilder = n9.c_2.b(timedOptions.c(v9.e_2.c, blocking))
                callBuilder.b = executor
                val call = channel.h(method, n9.c_2(callBuilder))

                // Blocking unary call: drain callbacks on this thread until the response arrives
                var interrupted = false
                val response = try {
                    val future = v9.e_2.b(call, request)
                    // Keeps calling executor.d() until the future is done. An interrupt cancels
                    // the call with a message, but the loop keeps waiting on the same future
                    // rather than leaving early.
                    while (!future.isDone()) {
                        try {
                            executor.d()
                        } catch (e: InterruptedException) {
                            interrupted = true
                            call.a("Thread interrupted", e)
                        }
                    }
                    executor.shutdown()
                    v9.e_2.c(future)
                } catch (e: RuntimeException) {
                    // a(...) cancels the call and throws
                    v9.e_2.a(call, e)
                    throw NullPointerException()
                } catch (e: Error) {
                    v9.e_2.a(call, e)
                    throw NullPointerException()
                } finally {
                    // The interrupt status is restored after the call, so code further up the
                    // stack still sees the interrupt.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }

                var campaigns = response as t6.o_2
                // For example, with now = T an expiration of T + 2 hours is returned unchanged,
                // while T + 30 seconds or T + 4 days is replaced by T + 86,400,000 ms.
                if (campaigns.d() >= TimeUnit.MINUTES.toMillis(1L) + System.currentTimeMillis()) {
                    if (campaigns.d() <= TimeUnit.DAYS.toMillis(3L) + System.currentTimeMillis()) {
                        return campaigns
                    }
                }
                // Expiration outside [now + 1 minute, now + 3 days]: expire one day from now
                val responseBuilder = campaigns.toBuilder() as t6.n_2
                responseBuilder.a(TimeUnit.DAYS.toMillis(1L) + System.currentTimeMillis())
                campaigns = responseBuilder.build() as t6.o_2
                return campaigns
            }
            else -> {
                // Builds a copy of the incoming counter with getValue() + 1, so 4 becomes 5, and
                // sets it on a builder copied from the record in first.
                impressionList as O5.M_2
                val counterBuilder = O5.M_2.h(impressionList)
                counterBuilder.a()
                counterBuilder.c(impressionList.getValue() + 1L)
                val newCounter = counterBuilder.build() as O5.M_2
                val responseBuilder = O5.P_2.e(first as O5.P_2)
                responseBuilder.a(newCounter)
                return responseBuilder.build() as O5.P_2
            }
        }
    }

    /**
     * Calls cancel() on first, then run() on second; the casts happen in that order, so a wrong
     * type in second fails only after the cancel has already happened.
     */
    override fun b() {
        (first as H0.u_2).cancel()
        (second as androidx.fragment.app.e_2).run()
    }

    /**
     * Looks up a stored value by name. It reads raw JSON entries for the key "stored_value_" +
     * name, serving ids from the in-memory map storage.b before going to the database, and passes
     * every read error to second. If expiration_time has passed, the entry is deleted; otherwise
     * the entry is decoded by its declared type. The result is null on a miss, on expiry or on any
     * error.
     */
    fun c(name: String): Any? {
        val controller = first as j1_2
        val errors = second as p8.c_2
        val provider = controller.g as N0.p_2
        val key = "stored_value_" + name
        val lazyStorage = provider.b as Lazy<*>
        val storage = lazyStorage.value as b9.m_2
        val ids = android.support.v4.media.session.b_2.D(key)
        val result: b9.n_2
        // An empty id set skips both the cache and the database and yields b9.n_2.c.
        if (!ids.isEmpty()) {
            val missingIds = ids.toMutableSet()
            val found = ArrayList<Any?>(ids.size)
            for (id in ids) {
                // Cache hits are collected and removed from missingIds, so only the remaining ids
                // go to the database.
                val cached = storage.b.get(id) as f9.b_2?
                if (cached != null) {
                    found.add(cached)
                    missingIds.remove(id)
                }
            }
            var loaded: List<*> = emptyList<Any?>()
            if (!missingIds.isEmpty()) {
                val loadErrors = ArrayList<Any?>()
                val database = storage.a
                val operation = "Read raw jsons with ids: " + missingIds
                val exceptions = ArrayList<Any?>()
                // SQLException and IllegalStateException are wrapped together with the operation
                // text and collected instead of thrown; loaded then stays the empty list.
                try {
                    loaded = database.l(missingIds)
                } catch (e: SQLException) {
                    exceptions.add(b9.j_2.t(database, e, operation))
                } catch (e: IllegalStateException) {
                    exceptions.add(b9.j_2.t(database, e, operation))
                }
                loadErrors.addAll(b9.m_2.a(exceptions))
                val loadResult = b9.n_2(loaded, loadErrors)
                for (raw in loaded as List<f9.b_2>) {
                    // Rows just read are put into the cache by id, so a later lookup of the same
                    // name is served from memory.
                    storage.b.put(raw.id, raw)
                }
                // Cached entries come first, then the loaded ones; only the first item of the
                // combined list is used below.
                val all = found + (loadResult.a as Collection<*>)
                result = b9.n_2(all, loadResult.b)
            } else {
                // Every id was cached, so loaded is still the empty list and serves as the empty
                // error list here.
                result = b9.n_2(found, loaded)
            }
        } else {
            result = b9.n_2.c
        }
        for (error in result.b as List<b9.l_2>) {
            errors.a(error)
        }
        // With several ids only the first entry found is decoded; when nothing was found this is
        // null and the method returns null.
        val rawJson = result.a.firstOrNull() as f9.b_2?
        var storedValue: E5_2? = null
        if (rawJson != null) {
            val data: JSONObject? = rawJson.data
            if (data != null) {
                if (data.has("expiration_time")) {
                    val expirationTime = data.getLong("expiration_time")
                    // An entry counts as expired once now is at or past expiration_time; an
                    // expiration of 1000 with a current time of 1000 is already expired.
                    if (System.currentTimeMillis() >= expirationTime) {
                        // Expired: remove the stored value
                        val expiredStorage = lazyStorage.value as b9.m_2
                        val removal = Q7.b_2(key, 0)
                        val database = expiredStorage.a
                        val removedIds = LinkedHashSet<String>()
                        // The delete runs through the database executor in two steps, the removal
                        // for the key first and then a step with removedIds. Those ids are then
                        // evicted from the cache so it stops returning the deleted value.
                        val deleteAction = Y8.i_2(1, database, removal, removedIds)
                        val steps = arrayOf<d9.i_2>(d9.j_2(1, deleteAction))
                        val executor = database.d as Y0.f_2
                        executor.i(1, *steps)
                        b9.m_2.a(executor.i(2, d9.j_2(0, removedIds)).b)
                        for (id in removedIds) {
                            expiredStorage.b.remove(id)
                        }
                        return null
                    }
                }
                try {
                    val string = data.getString("type")
                    // The six type names map to codes 1 to 6; any other name maps to 0, which is
                    // reported to errors and leaves the result null.
                    val typeCode = when (string) {
                        "string" -> 1
                        "integer" -> 2
                        "boolean" -> 3
                        "number" -> 4
                        "color" -> 5
                        "url" -> 6
                        else -> 0
                    }
                    if (typeCode != 0) {
                        storedValue = N0.p_2.C(typeCode, name, data)
                    } else {
                        errors.a(
                            Q7.a_2(
                                "Stored value '" + name + "' declaration failed because of unknown type '" + string + "'",
                                null,
                                2
                            )
                        )
                    }
                } catch (e: JSONException) {
                    // A missing "type" key, or a JSONException from N0.p_2.C, is reported with its
                    // cause here, and the method then returns null.
                    errors.a(Q7.a_2(StringBuilder("Stored value '").append(name).append("' declaration failed: ").append(e.message).toString(), e))
                }
            }
        }
        // The value returned is i() of the decoded value, or null when nothing was decoded.
        return storedValue?.i()
    }

    /**
     * In mode 22 the instance attaches itself once the provider is available; any other mode
     * forwards the same provider to the handler in first and then to the one in second.
     */
    override fun handle(provider: com.google.firebase.inject.Provider<Any?>?) {
        when (mode) {
            22 -> {
                val instance = first as O5.I_2
                val listener = second as k1.d_2
                // Returns early when instance.c is already the shared value O5.I_2.d.
                if (instance.c === O5.I_2.d) return
                // provider must not be null here, since !! throws otherwise; the channel is stored
                // on instance.c before the pending items are flushed.
                val channel = (provider!!.get() as L4.c_2).e(listener)
                instance.c = channel
                // Items gathered in instance.b before the provider arrived are handed to the new
                // channel once, under the instance lock, and the set is replaced with an empty one
                // so the same items are not passed again.
                synchronized(instance) {
                    if (!instance.b.isEmpty()) {
                        channel.b(instance.b)
                        instance.b = HashSet()
                    }
                }
            }
            else -> {
                (first as com.google.firebase.inject.Deferred.DeferredHandler<Any?>).handle(provider)
                (second as com.google.firebase.inject.Deferred.DeferredHandler<Any?>).handle(provider)
            }
        }
    }

    /**
     * Accepts a message only while inApp.l is null: the message and callbacks are stored on first,
     * and then inApp.d is called with the Activity from second. While l is set, any further
     * message is logged and dropped.
     */
    override fun displayMessage(
        message: S5.i_2?,
        callbacks: E5.E_2?
    ) {
        val inApp = first as G5.g
        if (inApp.l == null) {
            inApp.l = message
            inApp.m = callbacks
            inApp.d(second as Activity)
        } else {
            I5.d_2.a("Active FIAM exists. Skipping trigger")
        }
    }

    /**
     * Runs a store operation chosen by mode: 27 deletes events by id, and any other mode records
     * one dropped-event count per map key.
     */
    override fun execute(): Any? {
        when (mode) {
            27 -> {
                val eventStore = first as T2.j_2
                val queryHook = eventStore.c as U2.j_2
                val eventIds = second as Iterable<*>
                // An empty id collection returns before any SQL is compiled, so no statement with
                // an empty id list runs.
                if (!eventIds.iterator().hasNext()) return null

                val ids = U2.j_2.k(eventIds)
                queryHook.d().compileStatement("DELETE FROM events WHERE _id in $ids").execute()
                return null
            }
            else -> {
                val eventStore = first as T2.j_2
                // Each map entry pairs a String key with an Int count; the count is widened to
                // Long and recorded with reason INVALID_PAYLOD.
                for (entry in second as HashMap<*, *>) {
                    val droppedCount = (entry.value as Int).toLong()
                    (eventStore.i as U2.j_2).h(
                        droppedCount,
                        Q2.c_2.INVALID_PAYLOD, entry.key as String
                    )
                }
                return null
            }
        }
    }

    /**
     * On success, starts the review flow with the ReviewInfo and attaches a completion listener
     * built from MainActivity with mode 8. On failure it only logs the exception, and no flow is
     * started.
     */
    override fun onComplete(task: Task<Any?>) {
        val mainActivity = first as MainActivity
        if (task.isSuccessful) {
            val reviewInfo = task.result as ReviewInfo
            val reviewManager = second as com.google.android.play.core.review.ReviewManager
            reviewManager.launchReviewFlow(mainActivity, reviewInfo)
                .addOnCompleteListener(app.sort.TaskDispatcher(mainActivity, 8) as OnCompleteListener<Void>)
        } else {
            Log.i(
                "InAppReview",
                "Review flow request failed: ${task.exception}"
            )
        }
    }

    /**
     * On any failure, hides the progress bar and opens DetailActivity with the LotteryResult's
     * content; the exception itself is not inspected.
     */
    override fun onFailure(e: Exception) {
        val resultActivity = first as ResultActivity
        resultActivity.progressBar.visibility = View.GONE
        resultActivity.startActivity(
            Intent(
                resultActivity,
                DetailActivity::class.java
            ).apply {
                putExtra(
                    "content",
                    (second as LotteryResult).content
                )
            })
        // The same open transition follows every startActivity in this class.
        resultActivity.overridePendingTransition(R.anim.nav_open_enter, R.anim.nav_open_exit)
    }

    /**
     * The mode picks the screen: 6 and 8 build a chart table from a Firestore query, 7 and 10 open
     * a PDF viewer for a download Uri, 9 checks a storage object before requesting its URL, and
     * every other mode opens the Intent prepared by a sheet task.
     */
    override fun onSuccess(response: Any?) {
        when (mode) {
            6 -> {
                response as com.google.firebase.firestore.QuerySnapshot
                val dearChart = first as DearChart
                val column = second as String?
                val resultDataList = ArrayList<ResultData>()

                // A document adds a row only when both "date" and the field named by second are
                // non-null strings; all other documents are skipped.
                for (item in response) {
                    val document = item as com.google.firebase.firestore.DocumentSnapshot
                    val date = document.getString("date")
                    val time = document.getString(column)
                    if (date != null && time != null) resultDataList.add(
                        ResultData(
                            date,
                            time
                        )
                    )
                }
                // With no rows the table is cleared and a popup is shown, so rows from an earlier
                // selection do not stay on screen.
                if (resultDataList.isEmpty()) {
                    dearChart.chartTable.removeAllViews(); app.remoteconfig.BannerAdHelper.showPopUp(
                    dearChart,
                    "Not Available",
                    "Data not available for the Month and Year selected", false
                )
                } else {
                    // Rows are sorted by date before the table is built, with the column labelled
                    // "Result" here and "Machine Number" in mode 8.
                    ResultData.sortByDate(
                        resultDataList
                    ); app.guessing.ResultTable.build(
                    resultDataList,
                    dearChart.chartTable,
                    dearChart,
                    "Result"
                )
                }
            }
            7 -> {
                response as Uri
                val dearCharts = first as DearCharts
                val intent = Intent(
                    dearCharts,
                    PdfViewerActivity::class.java
                ).apply {
                    putExtra("PDF_URL", response.toString())
                    putExtra("title", "Dear Lottery ${second as String?} Yearly Chart")
                }
                dearCharts.progressBar.visibility = View.GONE
                // The progress bar is already hidden at this point. When an interstitial is ready,
                // the viewer opens first and the ad is shown afterwards; otherwise only the viewer
                // opens.
                if (CasAI.adManager.isInterstitialReady()) {
                    dearCharts.startActivity(intent)
                    dearCharts.overridePendingTransition(R.anim.nav_open_enter, R.anim.nav_open_exit)
                    CasAI.adManager.showInterstitial(
                        dearCharts,
                        app.remoteconfig.NoOpAdListener()
                    )
                } else {
                    dearCharts.startActivity(intent)
                    dearCharts.overridePendingTransition(R.anim.nav_open_enter, R.anim.nav_open_exit)
                }
            }
            9 -> {
                response as com.google.firebase.storage.StorageMetadata
                val nagaland = first as NagalandResultActivity
                // The download URL is requested only when response.a is greater than 5120, with
                // listener mode 2 for success and mode 0 for failure; otherwise the progress bar
                // is hidden and the unavailable popup is shown.
                if (response.a > 5120L) {
                    (second as com.google.firebase.storage.StorageReference).downloadUrl
                        .addOnSuccessListener(listeners.NagalandImageListener(nagaland, 2))
                        .addOnFailureListener(listeners.NagalandImageListener(nagaland, 0))
                } else {
                    Log.i("ERROR", "INVALID IMAGE")
                    nagaland.progressBar.visibility = View.GONE; app.remoteconfig.BannerAdHelper.showUnavailablePopUp(
                    nagaland
                )
                }
            }
            // Same flow as mode 6, but the activity in first is the monthly chart screen.
            8 -> {
                response as com.google.firebase.firestore.QuerySnapshot
                val monthlyChart = first as DearMachineMonthlyChart
                val column = second as String?
                val resultDataList = ArrayList<ResultData>()

                for (item in response) {
                    val document = item as com.google.firebase.firestore.DocumentSnapshot
                    val date = document.getString("date")
                    val time = document.getString(column)
                    if (date != null && time != null) resultDataList.add(
                        ResultData(
                            date,
                            time
                        )
                    )
                }
                if (resultDataList.isEmpty()) {
                    monthlyChart.chartTable.removeAllViews(); app.remoteconfig.BannerAdHelper.showPopUp(
                    monthlyChart,
                    "Not Available",
                    "Data not available for the Month and Year selected", false
                )
                } else {
                    ResultData.sortByDate(
                        resultDataList
                    ); app.guessing.ResultTable.build(
                    resultDataList,
                    monthlyChart.chartTable,
                    monthlyChart,
                    "Machine Number"
                )
                }
            }
            // Same flow as mode 7, with a Kerala title instead.
            10 -> {
                response as Uri
                val klCharts = first as KLCharts
                val intent = Intent(
                    klCharts,
                    PdfViewerActivity::class.java
                ).apply {
                    putExtra("PDF_URL", response.toString())
                    putExtra("title", "Kerala Lottery ${second as String?} Yearly Chart")
                }
                klCharts.progressBar.visibility = View.GONE
                if (CasAI.adManager.isInterstitialReady()) {
                    klCharts.startActivity(intent)
                    klCharts.overridePendingTransition(R.anim.nav_open_enter, R.anim.nav_open_exit)
                    CasAI.adManager.showInterstitial(
                        klCharts,
                        app.remoteconfig.NoOpAdListener()
                    )
                } else {
                    klCharts.startActivity(intent)
                    klCharts.overridePendingTransition(R.anim.nav_open_enter, R.anim.nav_open_exit)
                }
            }
            else -> {
                response as Uri
                val sheetTask = first as app.sheet.ResultSheetTask
                val intent = second as Intent
                // The download Uri is added to the Intent from second before that Intent is
                // started.
                intent.putExtra("IMAGE_URI", response.toString())
                val sheet = sheetTask.sheet
                sheet.progressBar.visibility = View.GONE
                val adReady = CasAI.adManager.isInterstitialReady()
                val punjabResult: PunjabResult = sheet.punjabResult
                // The activity is started from punjabResult, but the ad is shown on
                // sheet.activity.
                if (adReady) {
                    punjabResult.startActivity(intent)
                    punjabResult.overridePendingTransition(R.anim.nav_open_enter, R.anim.nav_open_exit)
                    CasAI.adManager.showInterstitial(
                        sheet.activity,
                        app.remoteconfig.NoOpAdListener()
                    )
                } else {
                    punjabResult.startActivity(intent)
                    punjabResult.overridePendingTransition(R.anim.nav_open_enter, R.anim.nav_open_exit)
                }
            }
        }
    }

    /**
     * Mode 14 stores the response from second in the cache, 15 and 16 report display events for a
     * message, and any other mode sets rateLimiter.c.
     */
    override fun run() {
        when (mode) {
            14 -> {
                val campaignCache = first as O5.f_2
                campaignCache.d = second as t6.o_2
            }
            15 -> {
                val displayCallbacks = first as RemoteStoreHolder
                val metricsLogger = displayCallbacks.callbacks as O5.D_2
                val message = displayCallbacks.message as S5.i_2
                // The installation id is fetched only when message.b.d is false, and the success
                // listener (mode 3 here, mode 4 in branch 16) runs on the executor
                // metricsLogger.g.
                if (!message.b.d) {
                    val task = (metricsLogger.c as com.google.firebase.installations.FirebaseInstallationsApi).id
                    task.addOnSuccessListener(metricsLogger.g, DisplayEventListener(3, metricsLogger, message, second as E5.D_2))
                }
                // If the map metricsLogger.f.d has any entry, W5.e_2.d(iterator) supplies a
                // throwable that is thrown; an empty map lets run return normally.
                val iterator = metricsLogger.f.d.values.iterator()
                if (iterator.hasNext()) {
                    throw W5.e_2.d(iterator)
                }
            }
            16 -> {
                val displayCallbacks = first as RemoteStoreHolder
                val metricsLogger = displayCallbacks.callbacks as O5.D_2
                val message = displayCallbacks.message as S5.i_2
                if (!message.b.d) {
                    val task = (metricsLogger.c as com.google.firebase.installations.FirebaseInstallationsApi).id
                    task.addOnSuccessListener(metricsLogger.g, DisplayEventListener(4, metricsLogger, message, second as E5.C_2))
                    // Mode 16 also reports "fiam_dismiss" with false for the same message, inside
                    // the same check.
                    metricsLogger.c(message, "fiam_dismiss", false)
                }
                val iterator = metricsLogger.f.c.values.iterator()
                if (iterator.hasNext()) {
                    throw W5.e_2.d(iterator)
                }
            }
            else -> {
                val rateLimiter = first as T_2
                // The record from second is wrapped with y9.g.a and stored on rateLimiter.c.
                rateLimiter.c = y9.g.a(second as O5.P_2)
                return
            }
        }
    }

    /**
     * Continues a channel task by returning an already completed task that holds a new call for
     * the method descriptor in second, using the options from first.c; task.result throws if the
     * channel task did not succeed.
     */
    override fun then(task: Task<Any?>): Any? {
        val callProvider = first as A0_2
        val channel = task.result as n9.Q_2
        return Tasks.forResult(
            channel.h(
                second as n9.MethodDescriptor,
                callProvider.c as n9.c_2
            )
        )
    }
}
