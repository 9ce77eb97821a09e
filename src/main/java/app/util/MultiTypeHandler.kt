/*
 * One class plays many unrelated roles: the integer type set by a constructor picks the role, and
 * the untyped target holds the object that role works on. Constructors either build a default
 * target from a type code or store an object passed in. Each method then casts target to the one
 * class it needs and acts on it. The roles include a keyed scope multimap, a compare-and-set cache
 * state, camera preview and recording setup, driver online status, a chat listener, card range
 * handling, a fraud request payload and ACS key parsing. Nothing checks that a method matches the
 * role, so a caller who pairs a constructor with the wrong method gets a ClassCastException.
 */
package app.util

import accessibility.ViewCommand
import android.content.ClipDescription
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import bin.BinAware
import bin.CardBin
import camera.CameraController
import camera.MediaFileObserver
import cameramanager.CameraHolder
import camerautils.PreviewSize
import cardfield.CardNumberController
import cardmeta.BinMetadata
import cardmeta.CardRange
import cardparse.CardRangeParser
import chat.ChatChildListener
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.v_2
import com.google.android.gms.internal.base.zac
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import content.ContentInfoImpl
import crypto.CryptoException
import datastate.CacheState
import datastate.DataState
import datastate.FinalState
import datastate.ReadFailedState
import datastate.UninitializedState
import errors.ErrorReporter
import fido.FidoCallback
import fido.FidoClient
import fidoapi.CredentialOptions
import fraud.DeviceInfo
import fraud.FraudIds
import fraud.FraudRequest
import insets.InsetsCompat
import insets.InsetsListener
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.interfaces.ECPublicKey
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.security.spec.InvalidKeySpecException
import java.text.ParseException
import java.util.Locale
import java.util.ServiceLoader
import java.util.concurrent.atomic.AtomicBoolean
import json.JsonParsing
import jwk.CurveParameters
import jwk.EcKeyData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import layout.InsetLayout
import manager.Camera1Manager
import manager.Camera2Manager
import model.ParsedModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import os.HandlerHelper
import parser.JsonParser
import ph.zalvarex.driver.R
import ph.zalvarex.driver.home.MainActivity
import ph.zalvarex.driver.home.firebaseChat.FirebaseChatModelClass
import provider.ComponentProvider
import quality.PhotoQualityOption
import quality.VideoQualityOption
import ranges.RangeResultListener
import services.SdkService
import telemetry.TelemetryClient
import telemetry.TelemetryService
import text.TextViewHelper
import textunit.PackedTextUnit
import textunit.TextUnitKind
import threeds.AcsPayload
import threeds.LegacyPlatformSupport
import threeds.PlatformSupport
import timer.RecordingTimer

class MultiTypeHandler : RemoteCall<Any, Any?>, JsonParser, InsetsListener, RangeResultListener, ChildEventListener, ViewCommand, ComponentProvider, BinAware {

    // Selects which of the handler roles this instance plays
    val type: Int
    /**
     * Holds the role's working object, and every method casts it without checking. It is nullable
     * because the (Any?, Int) constructor can store null and the (Int, Boolean) constructor leaves
     * it unset.
     */
    var target: Any? = null

    /**
     * Records only the type code and leaves target null, so the caller must assign target before
     * calling any method that casts it.
     */
    constructor(type: Int, marker: Boolean) {
        this.type = type
    }

    /**
     * Builds a default target for the listed codes. Any other code, 0 included, gets a state flow
     * that starts at UninitializedState, which is the shape that currentState and tryUpdate
     * expect.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            11 -> {
                target = AtomicBoolean(false)
            }
            15 -> {
                target = HandlerHelper.createAsync(Looper.getMainLooper())
            }
            17 -> {
                target = ServiceLoader.load(SdkService::class.java)
            }
            22 -> {
                // API 28 and above gets PlatformSupport and older releases get
                // LegacyPlatformSupport. Both are built with the same first argument, 7.
                target =
                    if (Build.VERSION.SDK_INT >= 28) PlatformSupport(7, 0.toByte()) else LegacyPlatformSupport(7)
            }
            // This is the empty map that addScope, remove and removeScope share.
            29 -> { target = MutableScatterMap<Any, Any>() }
            else -> {
                target = MutableStateFlow<CacheState>(UninitializedState)
            }
        }
    }

    /**
     * The holder class depends on the API level: 25 and above gets ContentInfoApi25, and anything
     * lower gets ContentInfoImpl.
     */
    constructor(videoUri: Uri?, clipMetadata: ClipDescription?, linkUri: Uri?) {
        type = 0
        target = if (Build.VERSION.SDK_INT >= 25) {
            ContentInfoApi25(videoUri, clipMetadata, linkUri)
        } else {
            ContentInfoImpl(videoUri, clipMetadata, linkUri, 1)
        }
    }

    /**
     * DeviceInfo reads package data from the context, so this constructor can throw
     * NameNotFoundException. createRequest later reads the resulting object.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    constructor(context: Context) {
        type = 12
        target = DeviceInfo(context)
    }

    /**
     * This is the general entry point: any object and any code can be stored, and it is how
     * layouts, controllers and activities reach target.
     */
    constructor(it: Any?, type: Int) {
        this.type = type
        target = it
    }

    /**
     * Only the options are kept. Type 16 is not 1, so accept sends it through its else branch,
     * which casts target to CredentialOptions.
     */
    constructor(sdkReference: FidoClient?, callback: CredentialOptions?) {
        type = 16
        target = callback
    }

    /**
     * parse later pairs this bin with the ranges it reads.
     */
    constructor(bin: CardBin) {
        type = 2
        target = bin
    }

    constructor(view: TextView?) {
        type = 27
        target = TextViewHelper(view)
    }

    /**
     * The drawer closes with animation only when it is open and its lock mode is not 2, which is
     * DrawerLayout.LOCK_MODE_LOCKED_OPEN. The method returns true only when it actually closed the
     * drawer.
     */
    override fun perform(drawerView: View): Boolean = (target as DrawerLayout).let {
        if (it.isDrawerOpen(drawerView) && it.getDrawerLockMode(drawerView) != 2) { it.closeDrawer(drawerView, true); true } else false
    }

    /**
     * Type 1 writes target into a parcel, sends it and completes the task with null right away. In
     * every other type the task is wrapped in a FidoCallback, and completing it is left to that
     * callback.
     */
    override fun accept(client: Any, task: TaskCompletionSource<Any?>) {
        when (type) {
            1 -> {
                val service = (client as TelemetryClient).service as TelemetryService
                val parcel: Parcel = service.zaa()
                zac.zac(parcel, target as v_2)
                service.zad(1, parcel)
                task.setResult(null)
            }

            else -> {
                ((client as zzp).service as zzs).zzc(
                    FidoCallback(task), target as CredentialOptions)
            }
        }
    }

    @Throws(JSONException::class)
    override fun parse(json: JSONObject): ParsedModel {
        // optJSONArray returns null when "data" is missing or is not an array. The empty array
        // used instead gives a result with no ranges rather than an error.
        val jsonArray = json.optJSONArray("data") ?: JSONArray()
        // mapNotNull drops any entry for which the range parser returns null. getJSONObject throws
        // JSONException when an element is not an object, which is why parse carries @Throws.
        val ranges = (0 until jsonArray.length()).mapNotNull { index0 ->
            val obj = jsonArray.getJSONObject(index0)
            CardRangeParser.parse(obj)
        }
        return BinMetadata(target as CardBin, ranges)
    }

    override fun onRangesResult(
        previousRanges: ArrayList<CardRange>,
        newRanges: List<CardRange>
    ) {
        // Only the first previous range sets panLength. When the previous list is empty, the pan
        // length keeps its old value.
        val firstPrevious = previousRanges.firstOrNull()
        (target as CardNumberController).let {
            if (firstPrevious != null) {
                it.panLength.value = firstPrevious.panLength
            }
            // Brands are deduplicated in the order they are first seen, so ranges with brands A,
            // B, A give [A, B].
            it.brandChoices.value = newRanges.map { range -> range.brandInfo.brand }.distinct()
        }
    }

    /**
     * A key holds a single value until a second, different instance arrives, and from then on it
     * holds a set. For example, add(k, a) stores a, add(k, b) replaces it with {a, b}, and add(k,
     * c) adds c to that set. Adding the very same instance again leaves the single value as it is.
     */
    @Suppress("UNCHECKED_CAST")
    fun addScope(key: Any, value: Any) {
        (target as MutableScatterMap<Any, Any>).compute(key) { _, previousValue ->
            when (previousValue) {
                null -> value
                is MutableScatterSet<*> -> {
                    (previousValue as MutableScatterSet<Any>).add(value)
                    previousValue
                }
                else -> if (previousValue !== value) {
                    MutableScatterSet<Any>().also { set -> set.add(previousValue); set.add(value) }
                } else previousValue
            }
        }
    }

    /**
     * Missing ids, and missing fields within them, become empty strings, so the request is built
     * even with null input. The versionName is added under "l" only when it is not null; otherwise
     * the "b" map is sent without that key.
     */
    fun createRequest(fraudIds: FraudIds?): FraudRequest =
        (target as DeviceInfo).let { h ->
            FraudRequest(
                fraudIds?.guid.orEmpty(),
                mapOf(
                    "v2" to 1, "tag" to "21.7.1", "src" to "android-sdk",
                    "a" to mapOf(
                        "c" to mapOf("v" to Locale.getDefault().toString()),
                        "d" to mapOf("v" to h.screen),
                        "f" to mapOf("v" to h.timeZoneOffset),
                        "g" to mapOf("v" to h.timeZone)),
                    "b" to mapOf(
                        "d" to fraudIds?.muid.orEmpty(), "e" to fraudIds?.sid.orEmpty(),
                        "k" to h.packageName,
                        "o" to Build.VERSION.RELEASE,
                        "p" to Build.VERSION.SDK_INT, "q" to Build.MANUFACTURER,
                        "r" to Build.BRAND, "s" to Build.MODEL, "t" to Build.TAGS
                    ) + h.versionName?.let { mapOf("l" to it) }.orEmpty()
                ))
        }

    /**
     * Both writers need target to be a Parcel, and writeTextUnit calls them in order.
     */
    fun  writeByte2(
        b1: Byte
    ) {
        (target as Parcel).writeByte(b1)
    }
    fun  writeFloat2(
        b1: Float
    ) {
        (target as Parcel).writeFloat(b1)
    }

    /**
     * The left, top and right insets go to the layout, and the bottom inset is not applied. The
     * insets are returned unchanged so that they keep passing to other listeners.
     */
    override fun onApplyInsets(view: View, windowInsets: InsetsCompat): InsetsCompat = windowInsets.let {
        (target as InsetLayout).let { layout ->
            layout.insetLeft = it.left()
            layout.insetTop = it.top()
            layout.insetRight = it.right()
            layout.applyInsets()
        }
        it
    }

    /**
     * Writes a one-byte kind code first: 0, 1 or 2 for the three constants compared, and 0 for any
     * other kind. A float follows unless the kind equals the first constant, so a reader has to
     * read the byte before it knows whether a float comes next.
     */
    fun writeTextUnit(it: Long) {
        val bitField0 = PackedTextUnit.type(it)
        (if (TextUnitKind.same(bitField0, 0L)) 0
        else if (TextUnitKind.same(bitField0, 4294967296L)) 1
        else if (TextUnitKind.same(bitField0, 8589934592L)) 2
        else 0).also { code -> writeByte2(code.toByte()) }
        if (!TextUnitKind.same(PackedTextUnit.type(it), 0L)) writeFloat2(PackedTextUnit.value(it))
    }

    /**
     * The value is a snapshot and can be replaced by a concurrent tryUpdate right after it is
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    fun currentState(): CacheState = (target as MutableStateFlow<CacheState>).value

    fun updateDriverStatus(goOnline: Boolean) {
        (target as MainActivity).let { activity ->
            val online = activity.commonMethods.isOnline(activity.mContext)
            activity.isInternetOn = online
            // Going online with a connection saves the status, restyles the label, refreshes the
            // views and starts a sync. Going offline does the same except for the sync. With no
            // connection, either way only a message is shown and the saved status stays as it was.
            if (goOnline) {
                if (online) {
                    activity.sessionManager.setDriverStatus("Online")
                    activity.binding.appBar.statusLayout.statusText.text = activity.getString(R.string.online)
                    activity.binding.appBar.statusLayout.statusText.setTextColor(
                        activity.resources.getColor(
                            R.color.cabme_app_yellow
                        )
                    )
                    activity.refreshStatusViews()
                    // The sync runs in the activity's lifecycle scope, so it is cancelled when the
                    // activity is destroyed.
                    activity.lifecycleScope.launch { activity.syncDriverStatus() }
                } else {
                    activity.commonMethods.showMessage(activity.mContext, activity.dialog, activity.resources.getString(R.string.no_connection))
                }
            } else if (online) {
                activity.sessionManager.setDriverStatus("Offline")
                activity.binding.appBar.statusLayout.statusText.text = activity.getString(R.string.offline)
                activity.binding.appBar.statusLayout.statusText.setTextColor(
                    activity.resources.getColor(
                        R.color.cabme_app_white
                    )
                )
                activity.refreshStatusViews()
            } else {
                activity.commonMethods.showMessage(activity.mContext, activity.dialog, activity.resources.getString(R.string.no_connection))
            }
        }
    }

    fun startVideoRecording() {
        (target as CameraController).let {
            val file = (it.cameraHolder as CameraHolder).createOutputFile()
            it.mediaFilePath = file.toString()
            // A limit of 0 or less means no limit, so there is no size label and no observer. With
            // a maxFileSize of 10485760, integer division gives the label "1Mb / 10Mb".
            if (it.maxFileSize > 0) {
                val sizeView = it.cameraView
                if (sizeView != null) {
                    sizeView.setRecordSizeText(
                        it.maxFileSize,
                        "1Mb / ${it.maxFileSize / 1048576}Mb"
                    )
                    sizeView.setRecordSizeTextVisible(true)
                }
                // If the observer cannot be created, the error is only logged and recording starts
                // without size watching.
                try {
                    val observer = MediaFileObserver(it, it.mediaFilePath, file)
                    it.fileObserver = observer
                    observer.startWatching()
                } catch (e: Exception) {
                    Log.e("FileObserver", "setMediaFilePath: ", e)
                }
            }
            // The timer is created once and reused across recordings, and its counters are reset
            // at every start.
            if (it.videoTimer == null) {
                it.videoTimer = RecordingTimer(it.uiHandler)
            }
            val timer: RecordingTimer = it.videoTimer!!
            timer.apply {
                video = true
                mRecordingTime = 0L
                secondsDuration = 0L
                val callback = this.callback
                if (callback != null) {
                    // This shows "00:00" at the start, because both values have just been set to
                    // zero.
                    val mFormattedTime = String.format("%02d:%02d", 0L, secondsDuration)
                    val owner = callback.owner as CameraController
                    owner.cameraView?.setRecordDurationText(mFormattedTime)
                    owner.cameraView?.setRecordDurationTextVisible(true)
                }
                // Passing the timer to postDelayed makes it the Runnable, so the first tick comes
                // one second after the start.
                this.handler.postDelayed(this, 1000L)
            }
            // The listener is told last, after the file path, the observer and the timer are all
            // in place.
            it.videoListener?.onStartVideoRecord(file)
        }
    }

    /**
     * A missing acsURL makes the !! throw, and a bad key makes toEcPublicKey throw. Either way the
     * reporter receives an IllegalArgumentException that contains the raw JSON. getOrThrow,
     * however, rethrows the original exception, so the caller never sees the wrapped one.
     */
    fun parseAcsData(json: JSONObject): AcsPayload {
        return runCatching {
            JsonParsing.parse(-1, json.toString()).toMap().let { jwe ->
                AcsPayload(
                    jwe["acsURL"]!!.toString(),
                    toEcPublicKey(jwe["acsEphemPubKey"]),
                    toEcPublicKey(jwe["sdkEphemPubKey"])
                )
            }
        }.onFailure { cause ->
            val e = IllegalArgumentException("Failed to parse ACS data: $json", cause)
            (target as ErrorReporter).reportError(e)
        }.getOrThrow()
    }

    /**
     * When a key holds a set, the value is removed from it and the key is dropped once the set is
     * empty. When it holds a single value, the key is dropped only if that value equals the one
     * given. An absent key returns false. This test uses ==, while addScope and removeScope
     * compare by identity.
     */
    @Suppress("UNCHECKED_CAST")
    fun remove(key: Any, value: Any): Boolean = (target as MutableScatterMap<Any, Any>).let {
      it[key]?.run {
          if (this is MutableScatterSet<*>) {
              (this as MutableScatterSet<Any>).remove(value).also { r -> if (r && isEmpty()) it.remove(key) }
          } else if (this == value) { it.remove(key); true } else false
      } ?: false }

    /**
     * Cancellation is ignored, and nothing on screen changes.
     */
    override fun onCancelled(error: DatabaseError) {}

    /**
     * Each decoded message is appended and its position is notified. A snapshot that decodes to
     * null is skipped, but the steps that follow still run, so the list is shown and the empty
     * view is hidden anyway.
     */
    override fun onChildAdded(snapshot: DataSnapshot, previousChildKey: String?) {
        (target as ChatChildListener).activity.let {
            snapshot.getValue(FirebaseChatModelClass::class.java)?.run {
                it.adapterFirebaseRecylcerview.let {
                    t -> t.messages.add(this); t.notifyItemInserted(t.messages.size - 1) }
            }
            val chatBinding = it.binding
            // This is the index of the last message, and it is -1 while the list is empty.
            val position = it.adapterFirebaseRecylcerview.messages.size - 1
            chatBinding.recyclerView.g0(position)
            it.binding.recyclerView.visibility = View.VISIBLE
            it.binding.emptyView.visibility = View.GONE
        }
    }

    /**
     * Edits, moves and removals in the database are not reflected in the list.
     */
    override fun onChildChanged(snapshot: DataSnapshot, previousChildKey: String?) {}

    override fun onChildMoved(snapshot: DataSnapshot, previousChildKey: String?) {}

    override fun onChildRemoved(snapshot: DataSnapshot) {}

    /**
     * Removes a value under every key. A set loses the value, and its key goes once the set is
     * empty. A single value is dropped only when it is the same instance.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeScope(value: Any) {
        (target as MutableScatterMap<Any, Any>).removeIf { _, scopes ->
            if (scopes is MutableScatterSet<*>) {
                val set = scopes as MutableScatterSet<Any>
                set.remove(value)
                set.isEmpty()
            } else scopes === value
        }
    }

    /**
     * Retries until the compare-and-set succeeds, so a concurrent writer never has its update
     * silently overwritten. ReadFailedState and UninitializedState accept any request. A DataState
     * accepts only a strictly higher version: with an old version of 3, a request at 3 keeps the
     * old state and a request at 4 replaces it. A FinalState never changes.
     */
    @Suppress("UNCHECKED_CAST")
    fun tryUpdate(requestState: CacheState) {
        while (true) {
            val stateFlow = target as MutableStateFlow<CacheState>
            val oldValue = stateFlow.value
            val newValue = when (oldValue) {
                is ReadFailedState, UninitializedState -> requestState
                is DataState -> if (requestState.version > oldValue.version) requestState else oldValue
                is FinalState -> oldValue
                else -> throw NoWhenBranchMatchedException()
            }
            // When newValue is oldValue, compareAndSet succeeds without emitting, so rejected
            // requests do not wake collectors.
            if (stateFlow.compareAndSet(oldValue, newValue)) return
        }
    }

    /**
     * Unlocks the controls, fills the video and photo quality lists from the camera manager and
     * then swaps the preview into the container. This order leaves the quality lists filled before
     * the preview view appears.
     */
    fun setupPreview(previewSize: PreviewSize, previewView: View) {
        (target as CameraController).let {
            val controls = it.controlsView
            if (controls != null) { controls.unLockControls(); controls.allowRecord(true) }

            val i = it.cameraHolder as CameraHolder
            // Kind 2 uses Camera1Manager with an Int camera id, and any other kind uses
            // Camera2Manager with a String id. An id of the other type throws ClassCastException.
            it.videoQualities = when (i.kind) {
                2 -> {
                    (i.manager as Camera1Manager).run {
                        // Video options are listed in the order 13, 12, 11, each with its profile
                        // and estimated size.
                        ArrayList<CharSequence>().apply {
                            val profile = cameraUtils.profileForId(13, currentCameraId as Int)
                            add(VideoQualityOption(13, profile, cameraUtils.estimateSize(profile)))
                            val profile1 = cameraUtils.profileForId(12, currentCameraId as Int)
                            add(VideoQualityOption(12, profile1, cameraUtils.estimateSize(profile1)))
                            val profile2 = cameraUtils.profileForId(11, currentCameraId as Int)
                            add(VideoQualityOption(11, profile2, cameraUtils.estimateSize(profile2)))
                        }.toTypedArray()
                    }
                }
                else -> {
                    (i.manager as Camera2Manager).run {
                        ArrayList<CharSequence>().apply {
                            val profile = cameraUtils.profileForName(13, currentCameraId as String)
                            add(VideoQualityOption(13, profile, cameraUtils.estimateSize(profile)))
                            val profile1 = cameraUtils.profileForName(12, currentCameraId as String)
                            add(VideoQualityOption(12, profile1, cameraUtils.estimateSize(profile1)))
                            val profile2 = cameraUtils.profileForName(11, currentCameraId as String)
                            add(VideoQualityOption(11, profile2, cameraUtils.estimateSize(profile2)))
                        }.toTypedArray()
                    }
                }
            }

            val j = it.cameraHolder as CameraHolder
            it.photoQualities = when (j.kind) {
                2 -> {
                    (j.manager as Camera1Manager).run {
                        val s = this
                        // Photo options are listed in the order 14, 13, 12, 15, the same as in the
                        // Camera2 branch.
                        ArrayList<CharSequence>().apply {
                            add(
                                PhotoQualityOption(
                                    14,
                                    s.photoSizeFor(14)
                                )
                            )
                            add(
                                PhotoQualityOption(
                                    13,
                                    s.photoSizeFor(13)
                                )
                            )
                            add(
                                PhotoQualityOption(
                                    12,
                                    s.photoSizeFor(12)
                                )
                            )
                            add(
                                PhotoQualityOption(
                                    15,
                                    s.photoSizeFor(15)
                                )
                            )
                        }.toTypedArray()
                    }
                }
                else -> {
                    (j.manager as Camera2Manager).run {
                        ArrayList<CharSequence>().apply {
                            add(
                                PhotoQualityOption(
                                    14,
                                    this@run.photoSizeFor(14))
                            )
                            add(
                                PhotoQualityOption(
                                    13,
                                    this@run.photoSizeFor(13))
                            )
                            add(
                                PhotoQualityOption(
                                    12,
                                    this@run.photoSizeFor(12))
                            )
                            add(
                                PhotoQualityOption(
                                    15,
                                    this@run.photoSizeFor(15))
                            )
                        }.toTypedArray()
                    }
                }
            }

            val container = it.previewContainer
            if (container != null) {
                container.removeAllViews()
                container.addView(previewView)
                // The ratio is height divided by width in floating point, so a 1920x1080 preview
                // gives 1080/1920 = 0.5625 rather than the integer result 0.
                container.setAspectRatio(previewSize.height.toDouble() / previewSize.width)
            }
        }
    }

    /**
     * Only type 23 has its own text. It is "NotNullProperty(value not initialized yet)" while
     * target is null and NotNullProperty(value=...) otherwise.
     */
    override fun toString(): String {
        return when (type) {
            23 -> "NotNullProperty(${this.target.let { if (target == null) "value not initialized yet" else "value=$it"} })"
            else -> super.toString()
        }
    }



    companion object {
        @JvmStatic
        @Throws(CryptoException::class, ParseException::class)
        @Suppress("UNCHECKED_CAST")
        fun toEcPublicKey(ecPublicKeyJwkMap: Any?): ECPublicKey {
            val ecPublicKeyJwk = when (ecPublicKeyJwkMap) {
                is Map<*, *> -> EcKeyData.fromMap(ecPublicKeyJwkMap as Map<String, Any?>)
                else -> EcKeyData.fromMap(JsonParsing.parse(-1, ecPublicKeyJwkMap?.toString().orEmpty()))
            }
            val curve = CurveParameters.specFor(ecPublicKeyJwk.curve)
                ?: throw CryptoException("Couldn't get EC parameter spec for curve ${ecPublicKeyJwk.curve}")
            return try {
                ECPublicKeySpec(
                    ECPoint(ecPublicKeyJwk.x.toBigInteger(), ecPublicKeyJwk.y.toBigInteger()), curve)
                    .let { keySpec -> KeyFactory.getInstance("EC").generatePublic(keySpec) as ECPublicKey }
            } catch (e: NoSuchAlgorithmException) {
                throw CryptoException(e.message, e)
            } catch (e: InvalidKeySpecException) {
                throw CryptoException(e.message, e)
            }
        }
        @JvmField
        var instance: MultiTypeHandler? = null
    }

}
