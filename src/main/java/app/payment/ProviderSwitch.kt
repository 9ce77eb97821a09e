/*
 * Runs one of thirty deferred actions, chosen by caseIndex when invoke() is called, and casts
 * input to whatever type that branch expects. Because the object is a () -> Any?, work such as
 * building a repository, a view binding or a dismiss callback happens only when it is invoked, for
 * example as the initializer of PaymentAnalytics.lazyConfig. Branches that only act return Unit,
 * while the others return a built value or a read state. A wrong input type fails with
 * ClassCastException at invoke time. Branches 6 and 7 run WorkManager database transactions and
 * then scheduling.
 */
package app.payment

import addresses.AddressController
import addresses.AddressDone
import analytics.AnalyticsRequestFactory
import analytics.ApiClient
import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.m0_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import api.AnalyticsExecutor
import api.RequestOptions
import backstack.BackStackEntry
import builders.FormSource
import cardrange.InMemoryRangeSource
import cards.CardController
import cards.CardHandle
import challenge.ActionButtonState
import challenge.ActionHandler
import challenge.DismissAction
import challengeui.ChallengeScreenActivity
import androidx.viewbinding.ViewBindings
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.ui.core.cardscan.CardScanActivity
import config.PaymentConfig
import config.PaymentConfigStore
import dialogbinding.SubmitDialogBinding
import enqueue.EnqueueHelper
import events.EventKind
import events.EventReporter
import events.EventSource
import fallback.EmptyRangeSource
import flow.MutableValueFlow
import flow.ValueFlow
import forms.FormModel
import home.tasks.MainActivityClickListener
import jobs.JobSchedulerAccess
import jobs.SystemJobs
import linkstate.FailedState
import linkstate.LinkState
import linkstate.LoadedState
import linkui.LinkUiModel
import models.ModelProviders
import navigation.SavedStateModel
import navigation.ValueSupplier
import overlays.OverlayController
import payments.PaymentViewModel
import ph.zalvarex.driver.R
import ph.zalvarex.driver.home.MainActivity
import remote.RemoteRangeSource
import scanbinding.CardScanBinding
import screens.BackAction
import screens.FailedScreen
import screens.LoadedScreen
import screens.PrefsStore
import screens.ScreenHost
import screens.ScreenSource
import screens.ScreenViewModel
import scrolling.ScrollOwner
import selection.SavedSelection
import session.SessionState
import sheets.SheetCallbacks
import sheets.SheetState
import sql.SharedStatement
import toggles.ToggleState
import units.DpValue
import work.ResetScheduledStatement
import work.StaticRangeSource
import work.WorkSpecStore
import workmanager.SchedulerRunner
import workmanager.WorkChain
import workmanager.WorkRuntime

/**
 * Deferred action on [input]; [caseIndex] selects which one runs when invoked.
 */
class ProviderSwitch(val input: Any?, val caseIndex: Int) : () -> Any? {
    /**
     * Nothing is remembered between calls, so invoking twice repeats the branch; in branch 6 that
     * would enqueue the chain twice. PaymentAnalytics limits branch 0 to one run by wrapping it in
     * lazy.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // Builds the card range repository, using the remote source only when a publishable key is configured
                val store = CardRangeStore(0)
                val inMemorySource = InMemoryRangeSource(store)
                val analytics = input as PaymentAnalytics
                val appContext = analytics.appContext
                // Any exception in this block becomes a failed Result instead of escaping invoke,
                // including the IllegalStateException thrown when no publishable key is stored.
                val publishableKey = runCatching {
                    // A cached PaymentConfig.instance takes priority, and the saved preferences
                    // are read only when it is null. A config rebuilt from the preferences is
                    // stored back, so later lookups skip them.
                    var config = PaymentConfig.instance
                    if (config == null) {
                        val prefs = PaymentConfigStore(appContext).prefs
                        val key = prefs.getString("key_publishable_key", null)
                        config = if (key != null) {
                            PaymentConfig(key, prefs.getString("key_account_id", null))
                        } else {
                            null
                        }
                        if (config == null) {
                            throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                        }
                        PaymentConfig.instance = config
                    }
                    config.publishableKey
                }
                publishableKey.onSuccess {
                    analytics.sendAnalyticsEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, it)
                }
                // Exactly one of the two events is sent per call: the available event carries the
                // real key and the unavailable event a fixed placeholder.
                if (publishableKey.exceptionOrNull() != null) {
                    analytics.sendAnalyticsEvent(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined")
                }
                // Without a key, no ApiClient is created and EmptyRangeSource stands in for remote
                // lookups. The repository is still built with the in-memory and static sources.
                val remoteSource: CardRangeSource = if (publishableKey.exceptionOrNull() == null) {
                    val key = publishableKey.getOrThrow()
                    val keySupplier = ValueSupplier(key, 1)
                    val apiClient = ApiClient(appContext, keySupplier, null, null, null, null, null, null, 32764)
                    val requestOptions = RequestOptions(6, key, null)
                    val executor = AnalyticsExecutor()
                    val requestFactory = AnalyticsRequestFactory(appContext, key, emptySet())
                    RemoteRangeSource(apiClient, requestOptions, store, executor, requestFactory)
                } else {
                    EmptyRangeSource(1)
                }
                val staticSource = StaticRangeSource(1)
                CardRangeRepository(inMemorySource, remoteSource, staticSource, store)
            }
            // Branches 1, 2 and other action-only branches return Unit explicitly, so every branch
            // yields a value of the Any? result.
            1 -> {
                (input as ActionHandler).handle(DismissAction)
                Unit
            }
            2 -> {
                (input as ActionButtonState).onAction.invoke()
                Unit
            }
            // Returns a new iterator over the array on each call; the input must be an Array, not
            // a List.
            3 -> (input as Array<*>).iterator()
            4 -> {
                // Elevation shows only once the content is scrolled
                val elevation = if ((input as ScrollOwner).scroll.position() > 0) 8f else 0f
                DpValue(elevation)
            }
            5 -> {
                val activity = input as MainActivity
                // The !! throws NullPointerException when the dialog has no window.
                val window = activity.locationAllowDialog.window!!
                val decorView = window.decorView
                // Duration 0 is Snackbar.LENGTH_LONG. The snackbar is returned without show(), so
                // the caller decides when it appears.
                val snackbar = Snackbar.make(
                    decorView,
                    decorView.resources.getText(R.string.background_location_permission_rationale),
                    0
                )
                snackbar.setAction(R.string.ok, MainActivityClickListener(activity, 1))
                snackbar
            }
            6 -> {
                val chain = input as WorkChain
                // The cycle check runs before any database work, so a cyclic chain is rejected
                // without opening a transaction.
                if (WorkChain.hasCycles(chain, HashSet())) {
                    throw IllegalStateException("WorkContinuation has cycles ($chain)")
                }
                val runtime = chain.workManager
                val database = runtime.database
                val configuration = runtime.configuration
                // The preparatory call and processContinuation share one transaction. If either
                // throws, setTransactionSuccessful is skipped and endTransaction rolls both back.
                database.beginTransaction()
                val needsScheduling: Boolean
                try {
                    android.support.v4.media.session.a_2.o(database, configuration, chain)
                    needsScheduling = EnqueueHelper.processContinuation(chain)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Scheduling runs only after endTransaction, so schedulers read committed rows,
                // and only when processContinuation reported that scheduling is needed.
                if (needsScheduling) {
                    SchedulerRunner.schedule(configuration, runtime.database, runtime.schedulers)
                }
                Unit
            }
            7 -> {
                // Cancels all scheduled jobs, resets the scheduled state and schedules the work again
                val runtime = input as WorkRuntime
                val context = runtime.context
                // On API 34 and above, jobs are also cancelled through JobSchedulerAccess before
                // the per-job cancellation below.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerAccess.forWorkManager(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val pendingJobs = SystemJobs.pendingJobs(context, jobScheduler)
                // A null or empty pending list skips cancellation, but the reset and rescheduling
                // still run.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (info in pendingJobs) {
                        SystemJobs.cancelJob(jobScheduler, info.id)
                    }
                }
                val database = runtime.database
                val workSpecDao: WorkSpecStore = database.workSpecDao()
                val roomDatabase: WorkDatabase = workSpecDao.database as WorkDatabase_Impl
                // This check comes before the blocking transaction below, so that transaction is
                // never opened while a suspending transaction is active on this thread.
                roomDatabase.assertNotSuspendingTransaction()
                val statement: SharedStatement = workSpecDao.resetStatement as ResetScheduledStatement
                // The compiled statement is borrowed from a shared holder. The outer finally
                // returns it even when execution or the transaction fails.
                val compiled = statement.acquire()
                try {
                    roomDatabase.beginTransaction()
                    try {
                        compiled.execute()
                        roomDatabase.setTransactionSuccessful()
                    } finally {
                        roomDatabase.endTransaction()
                    }
                } finally {
                    statement.release(compiled)
                }
                // Rescheduling happens only after the reset has committed, so the schedulers work
                // from the updated rows.
                SchedulerRunner.schedule(runtime.configuration, database, runtime.schedulers)
                Unit
            }
            8 -> {
                // The view is inflated with no parent and attachToRoot false, so whoever shows the
                // dialog must attach it. The root must be a FrameLayout or the cast below fails.
                val view = (input as ChallengeScreenActivity).layoutInflater
                    .inflate(R.layout.stripe_challenge_submit_dialog, null, false)
                // A missing progress bar fails at once, with the resource name in the message,
                // instead of causing a null dereference later.
                val indicator = ViewBindings.findChildViewById(view, R.id.progress_bar) as CircularProgressIndicator?
                if (indicator == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.progress_bar)
                    )
                }
                SubmitDialogBinding(view as FrameLayout, indicator)
            }
            9 -> input as RequestOptions
            10 -> {
                // Only loaded and failed states map to a screen; a null value or any other
                // LinkState yields null.
                val value = ((input as FormModel).controller.store.state as ValueFlow).value as LinkState?
                when (value) {
                    is LoadedState -> LoadedScreen(value)
                    is FailedState -> FailedScreen(value)
                    else -> null
                }
            }
            11 -> {
                val view = (input as CardScanActivity).layoutInflater
                    .inflate(R.layout.stripe_activity_card_scan, null, false)
                // The fragment container is only checked for presence and is not kept in the
                // binding. The root must be a ConstraintLayout.
                if (ViewBindings.findChildViewById(view, R.id.fragment_container) as FragmentContainerView? == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.fragment_container)
                    )
                }
                CardScanBinding(view as ConstraintLayout)
            }
            12 -> {
                ((input as EventSource).reporterProvider.get() as EventReporter).report(EventKind.DISMISS)
                Unit
            }
            13 -> (input as LinkUiModel).content
            14 -> (input as FormSource).build()
            // Returns input itself, so invoking this acts as a constant supplier.
            15 -> input
            16 -> {
                (input as androidx.lifecycle.i_2).m = null
                Unit
            }
            17 -> m0_2.c(input as androidx.lifecycle.x0_2)
            18 -> {
                val controller = input as CardController
                // Each call creates a new object from the controller's factory and config and
                // wraps it in a CardHandle.
                val created = controller.factory.create(controller.config)
                CardHandle(created)
            }
            19 -> (input as PaymentViewModel).uiState
            // onDismiss() returns a function, which is invoked at once; the sheet state must also
            // be an OverlayController.
            20 -> {
                ((input as SheetState) as OverlayController).onDismiss().invoke()
                Unit
            }
            // The safe call turns a missing onClose into a no-op.
            21 -> {
                (input as SheetCallbacks).onClose?.invoke()
                Unit
            }
            // The cast fails if the checked value is null or not a Boolean.
            22 -> (input as ToggleState).checked.value as Boolean
            // Opens the private preferences file named DefaultPrefsRepository through the stored
            // context.
            23 -> (input as PrefsStore).context.getSharedPreferences("DefaultPrefsRepository", Context.MODE_PRIVATE)
            24 -> (input as ScreenSource).delegate.current()
            25 -> {
                (input as ScreenViewModel).actions.emit(BackAction)
                Unit
            }
            26 -> {
                // Returns true only when the state holds a SavedSelection. A null state or any
                // other selection gives false, because the is check on null is false.
                val value = ((input as ScreenHost).state as MutableValueFlow).value as SessionState?
                value?.selection is SavedSelection
            }
            27 -> {
                // A null onEvent makes this a no-op; otherwise AddressDone is delivered to it.
                val onEvent = (input as AddressController).config.onEvent
                onEvent?.invoke(AddressDone)
                Unit
            }
            28 -> {
                val entryState = (input as BackStackEntry).impl
                // The two checks guard access in order: the entry must be attached, then its
                // lifecycle must not be DESTROYED. Failing either throws IllegalStateException
                // before any model lookup.
                if (!entryState.isAttached) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (entryState.lifecycleRegistry.state == Lifecycle.State.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                // The SavedStateModel is obtained through the entry's owner with its default
                // factory, and its handle is returned. Any index past 28 instead returns the
                // current value of a MutableValueFlow.
                val factory = entryState.defaultFactory.value as ViewModelProvider.Factory
                (ModelProviders.create(entryState.owner, factory, 4).get(SavedStateModel::class) as SavedStateModel).handle
            }
            else -> (input as MutableValueFlow).value
        }
    }
}
