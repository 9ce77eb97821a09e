/*
 * Runs one small UI action per instance, chosen by the fixed caseIndex, against the receiver bound
 * at construction. Most branches cast that receiver, read its current state or collaborators, and
 * call into them. None of them keeps state of its own. The focus branch is the largest. It drains
 * three node sets in a fixed order: properties, then events, then targets. Each later pass reads
 * what the earlier ones collected. Branches that change flow state loop on compareAndSet until
 * their copy replaces the value they read.
 */
package app.ui.dispatch

import android.os.Build
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.t0_2
import kotlin.jvm.internal.FunctionReferenceImpl
import capture.CaptureFlags
import capture.CaptureSessionWrapper
import capture.CaptureSessions
import com.stripe.android.paymentelement.embedded.form.FormActivity
import app.coroutines.CoroutineUtils
import confirm.ConfirmRequest
import credentials.ApiKeys
import customer.CustomerPanelModel
import details.DetailsModel
import details.DetailsState
import encoding.Payloads
import errors.Checks
import events.EventKind
import flags.FlagHolder
import flags.FlagSnapshot
import flow.StateFlowHolder
import focus.EventNode
import focus.FocusInvalidator
import focus.FocusOps
import focus.FocusStatus
import focus.FocusWatcher
import focus.PropertyNode
import focus.TargetNode
import form.FormConfirmHandler
import form.FormDismissed
import form.FormFailed
import hostview.HostView
import launcher.LaunchModel
import launcher.LaunchState
import launchparams.LinkLaunchParams
import linkflow.LinkFlowModel
import linkflow.LinkResult
import linkflow.ResetEvent
import linkflow.SessionPayload
import mapping.SelectionMapper
import nodes.TreeNode
import nodetree.DelegatingTreeNode
import nodetree.NodeTraversal
import prompts.PromptController
import selection.NoOption
import selection.OptionRequest
import selection.SelectedOption
import sheet.SheetCoordinator
import sheet.SheetNavigator
import sheet.SheetTarget
import sheetconfig.SheetSettings
import vector.GrowableArray
import verification.VerificationJob
import verification.VerificationModel
import wallet.WalletCoordinator
import wallet.WalletListModel
import wallet.WalletPlacement
import wallet.WalletSheetModel

/**
 * One callable that picks its action by caseIndex. Each branch casts the bound receiver to a fixed
 * type, so a receiver of the wrong type throws ClassCastException. Every branch returns
 * Unit except 2 and 4, which return a value. Any index not listed, negative ones
 * included, runs the launch branch at the end.
 */
class ActionDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    /**
     * receiver is the bound receiver handed to FunctionReferenceImpl, and caseIndex never changes
     * after construction, so a given instance runs the same branch on every call.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            // The three values are read first and then packed together, so the snapshot shows
            // hasFocus, canScroll() and enabled as they stood at this call; canScroll is a call,
            // so it is evaluated now.
            val holder = receiver as FlagHolder
            val hasFocus = holder.hasFocus
            val canScroll = holder.canScroll()
            val enabled = holder.enabled
            // update receives a new FlagSnapshot each time; the holder is not changed any other
            // way here.
            holder.update(FlagSnapshot(0, hasFocus, canScroll, enabled))
            Unit
        }
        // Index 9 runs this same close call on a WalletCoordinator.
        1 -> {
            (receiver as WalletCoordinator).close()
            Unit
        }
        2 -> run view@{
            val view = receiver as View
            // The API level decides two separate steps. With SDK_INT 28, nothing is set and null
            // is returned. With 29, importance is not set, but a wrapper may be returned. With 30
            // or above, both happen.
            val apiVersion = Build.VERSION.SDK_INT
            if (apiVersion >= 30) {
                // setImportance runs before any early return, so on API 30 and above it takes
                // effect even when the result is null.
                CaptureFlags.setImportance(view, 1)
            }
            if (apiVersion < 29) {
                return@view null
            }
            // A view with no capture session also yields null, so callers must accept null on
            // every API level.
            val session = CaptureSessions.sessionFor(view) ?: return@view null
            // The wrapper pairs the found session with the same view it was looked up for.
            CaptureSessionWrapper(session, view)
        }
        3 -> {
            val hostView = receiver as HostView
            // clearFocus runs only when the host is focused or hasFocus() reports true; an
            // unfocused host is left alone.
            if (hostView.isFocused || hostView.hasFocus()) {
                hostView.clearFocus()
            }
            Unit
        }
        4 -> {
            val hostView = receiver as HostView
            // The host's current state is this branch's return value.
            hostView.currentState()
        }
        // Indices 5 and 6 share this body; o gets FormDismissed.INSTANCE and then the activity
        // finishes.
        5, 6 -> {
            val formActivity = receiver as FormActivity
            formActivity.o(FormDismissed.INSTANCE)
            // finish() comes after o, so if o throws, the activity is not finished.
            formActivity.finish()
            Unit
        }
        7 -> {
            val handler = receiver as FormConfirmHandler
            // A non-null onConfirm override replaces the whole default path: nothing is published
            // and no confirmation request is built or started.
            val onConfirm = handler.overrides.onConfirm
            if (onConfirm != null) {
                onConfirm.invoke()
            } else {
                val store = handler.selectionStore
                // The selection is read from the store's flow holder value; null is published as
                // is when nothing is selected.
                val state = (store.holder.state as StateFlowHolder).value as SelectedOption?
                handler.selectionSink.publish(state)
                val noRequest = null
                // The selection is read again from the same holder to build the request; a null
                // selection leads straight to no request.
                val paymentSelection = (store.holder.state as StateFlowHolder).value as SelectedOption?
                val request = if (paymentSelection != null) {
                    val config = handler.config
                    // Settings are rebuilt from the handler's config on every confirm, field by
                    // field in constructor order, so config changes apply to the next confirm.
                    val settings = SheetSettings(config.displayName, config.customerSpec, config.walletSpec, config.colorSpec, config.billingSpec, config.allowDelayed, config.allowShipping, config.appearanceSpec, config.networkList, config.allowRemoveLast, config.orderList, config.externalList, config.brandSpec, config.customList)
                    val paymentSheetState = handler.session
                    // The mapper receives the selection, the fresh settings and the Link state id,
                    // or null when there is no Link state; a null result means no request.
                    val confirmation = SelectionMapper.toConfirmation(paymentSelection, settings, paymentSheetState.linkState?.id)
                    if (confirmation == null) noRequest else {
                        val clientSecret = config.modeSpec
                        val activity = paymentSheetState.activity
                        val extras = handler.extras
                        // The request combines the session's activity, the mapped confirmation,
                        // the config's modeSpec, the handler extras and the session's billing
                        // defaults.
                        ConfirmRequest(activity, confirmation, clientSecret, extras, paymentSheetState.billingDefaults)
                    }
                } else {
                    noRequest
                }
                if (request != null) {
                    // start is reached only with a non-null request, so a null selection or a null
                    // mapping leaves the confirmer untouched.
                    handler.confirmer.start(request)
                }
            }
            Unit
        }
        8 -> {
            val activity = receiver as FormActivity
            // Follows the same shape as indices 5 and 6, except that o receives FormFailed(null)
            // before the activity finishes.
            activity.o(FormFailed(null))
            activity.finish()
            Unit
        }
        9 -> {
            (receiver as WalletCoordinator).close()
            Unit
        }
        10 -> {
            val coordinator = receiver as SheetCoordinator
            // The loader is called on each run to get the current methods; its result must be a
            // List, or the cast throws.
            val paymentMethods = (coordinator.source.methods.loader.invoke() as List<*>)
            // Only an empty list triggers anything; a non-empty list leaves the selection and
            // navigation as they are.
            if (paymentMethods.isEmpty()) {
                // The selection is cleared before navigating, so the initial target is reached
                // with no selection set.
                coordinator.selection.set(null)
                (coordinator.navigator.get() as SheetNavigator).navigate(SheetTarget.INITIAL)
            }
            Unit
        }
        11 -> {
            (receiver as CustomerPanelModel).handleBack()
            Unit
        }
        12, 13 -> {
            (receiver as OnBackPressedDispatcher).f()
            Unit
        }
        14 -> {
            (receiver as OnBackPressedDispatcher).d()
            Unit
        }
        15 -> {
            (receiver as LinkFlowModel).events.setState(null, ResetEvent.INSTANCE)
            Unit
        }
        16 -> {
            val model = receiver as LinkFlowModel
            val session = model.session
            // A result is sent only when a session exists, it is not closed, and onResult is set;
            // if any of these fails, the call does nothing.
            if (session != null && !session.isClosed()) {
                val onResult = model.onResult
                if (onResult != null) {
                    // The result wraps the value returned from the model's configuration through
                    // a_2.z.
                    onResult.invoke(
                        LinkResult(
                            android.support.v4.media.session.a_2.z(model.configuration),
                        ),
                    )
                }
            }
            Unit
        }
        17 -> {
            val model = receiver as LinkFlowModel
            // This call with FALSE and the key use_link_configuration_customer_info runs before
            // the session check, so it happens even when there is no session.
            model.savedState.c(java.lang.Boolean.FALSE, "use_link_configuration_customer_info")
            val session = model.session
            if (session != null) {
                // With a session, the encoded payload is posted on its channel under the name
                // signUp; without one, nothing is posted.
                session.channel.post(
                    "signUp",
                    Payloads.encode(
                        SessionPayload(
                            false,
                            true,
                            session,
                        ),
                    ),
                )
            }
            Unit
        }
        18 -> {
            // Unlike index 16, this checks only that onResult is set; a missing or closed session
            // does not stop the result.
            val model = receiver as LinkFlowModel
            val onResult = model.onResult
            if (onResult != null) {
                onResult.invoke(
                    LinkResult(
                        android.support.v4.media.session.a_2.z(model.configuration),
                    ),
                )
            }
            Unit
        }
        19 -> {
            val model = receiver as LinkFlowModel
            // Nothing happens unless onLoading is set. The loading post then depends on a session,
            // but the callback does not.
            val onLoading = model.onLoading
            if (onLoading != null) {
                val session = model.session
                if (session != null) {
                    // The loading payload uses the same flags and session as the signUp payload in
                    // index 17; only the message name differs.
                    session.channel.post(
                        "loading",
                        Payloads.encode(
                            SessionPayload(
                                false,
                                true,
                                session,
                            ),
                        ),
                    )
                }
                // onLoading runs after the post call returns and runs whether or not a session
                // existed, receiving the model's loadingArgs.
                onLoading.invoke(model.loadingArgs)
            }
            Unit
        }
        20 -> {
            (receiver as WalletListModel).reload()
            Unit
        }
        21 -> {
            (receiver as WalletSheetModel).reload()
            Unit
        }
        22 -> {
            (receiver as WalletSheetModel).select(NoOption.INSTANCE, WalletPlacement.SheetTopWallet)
            Unit
        }
        23 -> {
            (receiver as WalletSheetModel).select(OptionRequest(false), WalletPlacement.SheetTopWallet)
            Unit
        }
        24 -> {
            (receiver as PromptController).dismiss()
            Unit
        }
        25 -> {
            val verificationModel = receiver as VerificationModel
            // Starts a VerificationJob bound to this model; the first argument is whatever t0_2.d
            // returns for the model, and the two nulls and 3 are passed unchanged.
            CoroutineUtils.start(
                t0_2.d(
                    verificationModel,
                ),
                null,
                null,
                VerificationJob(
                    verificationModel,
                    null,
                ),
                3,
            )
            Unit
        }
        26 -> {
            // The passes must stay in this order. The property pass fills targetNodes, the event
            // pass reads targetNodes to fill changedTargets, and the target pass reads both.
            // Reordering them would make a later pass read sets that have not been filled yet.
            val invalidator = receiver as FocusInvalidator

            // Collect the focus targets reachable from every invalidated properties node.
            val propertyNodes = invalidator.propertyNodes
            val propertyElements = propertyNodes.elements
            val propertyMetadata = propertyNodes.metadata
            // Each metadata Long covers a group of eight slots, one byte each. lastPropertyGroup
            // is the final group index to visit. It is negative when metadata has fewer than two
            // words, and then the scan is skipped.
            val lastPropertyGroup = propertyMetadata.size - 2
            val targetNodes = invalidator.targetNodes
            if (lastPropertyGroup >= 0) {
                var group = 0
                while (true) {
                    var word = propertyMetadata[group]
                    // When the group word passes this bit test, its slots are not walked at all
                    // and the loop moves to the next group.
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        // Every group gets 8 slots except the last, which gets 7. For example,
                        // with lastPropertyGroup 2, group 0 gives (-2).inv()=1, ushr 31 is 0, so 8
                        // slots; group 2 gives (0).inv()=-1, ushr 31 is 1, so 7 slots.
                        val slotCount = 8 - ((group - lastPropertyGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // A slot is read only when its low byte is below 128; the word shifts
                            // right by 8 after each slot, so the next slot's byte becomes the low
                            // byte.
                            if ((word and 0xffL) < 128L) {
                                // Element index is group*8+slot; for example, group 2 slot 3 reads
                                // element 19.
                                val propertyNode = propertyElements[(group shl 3) + slot] as PropertyNode as TreeNode
                                val first = propertyNode.self
                                // An unattached property node is skipped entirely; neither its
                                // delegate chain nor its children are searched.
                                if (first.attached) {
                                    var current: TreeNode? = first
                                    var stack: GrowableArray? = null
                                    // Depth-first walk over self and its delegates. A TargetNode
                                    // is collected and not descended into. A DelegatingTreeNode
                                    // with bit 0x400 in kinds is searched among its delegate chain
                                    // for nodes carrying the same bit.
                                    while (current != null) {
                                        if (current is TargetNode) {
                                            targetNodes.add(current)
                                        } else if ((current.kinds and 0x400) != 0 && current is DelegatingTreeNode) {
                                            var delegate: TreeNode? = current.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kinds and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        // The first matching delegate becomes current. From
                                                        // the second match on, the held current is pushed
                                                        // once and nulled, and each further match is pushed
                                                        // too. With three matches, all three end up on the
                                                        // stack.
                                                        current = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = GrowableArray(arrayOfNulls<TreeNode>(16))
                                                        }
                                                        if (current != null) {
                                                            stack.add(current)
                                                            current = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            // With exactly one match the walk continues on it
                                            // without using the stack; with zero or several, the
                                            // next node is taken from NodeTraversal.pop.
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        current = NodeTraversal.pop(stack)
                                    }
                                    val root = propertyNode.self
                                    // Children are visited only from an attached node; otherwise
                                    // this throws IllegalStateException with the message shown.
                                    if (!root.attached) {
                                        throw IllegalStateException("visitChildren called on an unattached node")
                                    }
                                    // branches holds subtrees still to search, last in, first out,
                                    // starting with room for 16.
                                    val branches = GrowableArray(arrayOfNulls<TreeNode>(16))
                                    val firstChild = root.child
                                    // With no direct child, NodeTraversal.pushChildren seeds the
                                    // stack from the root; otherwise the search starts from that
                                    // child.
                                    if (firstChild == null) {
                                        NodeTraversal.pushChildren(branches, root)
                                    } else {
                                        branches.add(firstChild)
                                    }
                                    while (branches.isNotEmpty()) {
                                        val top = branches.removeAt(branches.size - 1) as TreeNode
                                        // When childKinds lacks bit 0x400, the node's chain is not
                                        // scanned here, and its children are pushed for later
                                        // instead.
                                        if ((top.childKinds and 0x400) == 0) {
                                            NodeTraversal.pushChildren(branches, top)
                                            continue
                                        }
                                        var branch: TreeNode? = top
                                        // Follows the child chain to the first node with bit
                                        // 0x400, runs the same delegate walk from it, and then
                                        // breaks, so nodes later in that chain are not scanned
                                        // from this entry.
                                        while (branch != null) {
                                            if ((branch.kinds and 0x400) != 0) {
                                                var visiting: TreeNode? = branch
                                                var nested: GrowableArray? = null
                                                while (visiting != null) {
                                                    if (visiting is TargetNode) {
                                                        targetNodes.add(visiting)
                                                    } else if ((visiting.kinds and 0x400) != 0 && visiting is DelegatingTreeNode) {
                                                        var delegate: TreeNode? = visiting.delegate
                                                        var count = 0
                                                        while (delegate != null) {
                                                            if ((delegate.kinds and 0x400) != 0) {
                                                                count++
                                                                if (count == 1) {
                                                                    visiting = delegate
                                                                } else {
                                                                    if (nested == null) {
                                                                        nested = GrowableArray(arrayOfNulls<TreeNode>(16))
                                                                    }
                                                                    if (visiting != null) {
                                                                        nested.add(visiting)
                                                                        visiting = null
                                                                    }
                                                                    nested.add(delegate)
                                                                }
                                                            }
                                                            delegate = delegate.child
                                                        }
                                                        if (count == 1) {
                                                            continue
                                                        }
                                                    }
                                                    visiting = NodeTraversal.pop(nested)
                                                }
                                                break
                                            }
                                            branch = branch.child
                                        }
                                    }
                                }
                            }
                            word = word shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastPropertyGroup) {
                        break
                    }
                    group++
                }
            }
            // Clearing after the scan means each invalidated property node is handled once per
            // run; targetNodes keeps what was collected for the next passes.
            propertyNodes.clear()

            // Update every invalidated event node from the targets found beneath it.
            val eventNodes = invalidator.eventNodes
            val eventElements = eventNodes.elements
            val eventMetadata = eventNodes.metadata
            // Group and slot arithmetic match the property pass, applied to the event set's
            // metadata.
            val lastEventGroup = eventMetadata.size - 2
            val changedTargets = invalidator.changedTargets
            if (lastEventGroup >= 0) {
                var group = 0
                while (true) {
                    var word = eventMetadata[group]
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        val slotCount = 8 - ((group - lastEventGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((word and 0xffL) < 128L) {
                                val eventNode = eventElements[(group shl 3) + slot] as EventNode
                                val eventTreeNode = eventNode as TreeNode
                                val first = eventTreeNode.self
                                // An unattached event node is given Inactive immediately and
                                // nothing beneath it is searched.
                                if (!first.attached) {
                                    eventNode.onStatusChanged(FocusStatus.Inactive)
                                } else {
                                    var current: TreeNode? = first
                                    var lastTarget: TargetNode? = null
                                    var stack: GrowableArray? = null
                                    // needsUpdate turns false once any target found under this
                                    // node was collected in the property pass. multipleTargets
                                    // turns true at the second target met.
                                    var needsUpdate = true
                                    var multipleTargets = false
                                    while (current != null) {
                                        if (current is TargetNode) {
                                            val target = current
                                            if (lastTarget != null) {
                                                multipleTargets = true
                                            }
                                            // A target collected earlier is added to
                                            // changedTargets, and this event node then gets no
                                            // status call here; the target pass dispatches for
                                            // that target even if its status is unchanged.
                                            if (targetNodes.contains(target)) {
                                                changedTargets.add(target)
                                                needsUpdate = false
                                            }
                                            // lastTarget always holds the most recent target met,
                                            // so a second target sets multipleTargets before
                                            // lastTarget is overwritten.
                                            lastTarget = target
                                        } else if ((current.kinds and 0x400) != 0 && current is DelegatingTreeNode) {
                                            var delegate: TreeNode? = current.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kinds and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        current = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = GrowableArray(arrayOfNulls<TreeNode>(16))
                                                        }
                                                        if (current != null) {
                                                            stack.add(current)
                                                            current = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        current = NodeTraversal.pop(stack)
                                    }
                                    val root = eventTreeNode.self
                                    if (!root.attached) {
                                        throw IllegalStateException("visitChildren called on an unattached node")
                                    }
                                    // The child search repeats the property pass's traversal, but
                                    // records targets into lastTarget, multipleTargets and
                                    // changedTargets instead of collecting them.
                                    val branches = GrowableArray(arrayOfNulls<TreeNode>(16))
                                    val firstChild = root.child
                                    if (firstChild == null) {
                                        NodeTraversal.pushChildren(branches, root)
                                    } else {
                                        branches.add(firstChild)
                                    }
                                    while (branches.isNotEmpty()) {
                                        val top = branches.removeAt(branches.size - 1) as TreeNode
                                        if ((top.childKinds and 0x400) == 0) {
                                            NodeTraversal.pushChildren(branches, top)
                                        } else {
                                            var branch: TreeNode? = top
                                            while (branch != null) {
                                                if ((branch.kinds and 0x400) != 0) {
                                                    var visiting: TreeNode? = branch
                                                    var nested: GrowableArray? = null
                                                    while (visiting != null) {
                                                        if (visiting is TargetNode) {
                                                            val target = visiting
                                                            if (lastTarget != null) {
                                                                multipleTargets = true
                                                            }
                                                            if (targetNodes.contains(target)) {
                                                                changedTargets.add(target)
                                                                needsUpdate = false
                                                            }
                                                            lastTarget = target
                                                        } else if ((visiting.kinds and 0x400) != 0 && visiting is DelegatingTreeNode) {
                                                            var delegate: TreeNode? = visiting.delegate
                                                            var count = 0
                                                            while (delegate != null) {
                                                                if ((delegate.kinds and 0x400) != 0) {
                                                                    count++
                                                                    if (count == 1) {
                                                                        visiting = delegate
                                                                    } else {
                                                                        if (nested == null) {
                                                                            nested = GrowableArray(arrayOfNulls<TreeNode>(16))
                                                                        }
                                                                        if (visiting != null) {
                                                                            nested.add(visiting)
                                                                            visiting = null
                                                                        }
                                                                        nested.add(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.child
                                                            }
                                                            if (count == 1) {
                                                                continue
                                                            }
                                                        }
                                                        visiting = NodeTraversal.pop(nested)
                                                    }
                                                    break
                                                }
                                                branch = branch.child
                                            }
                                        }
                                    }
                                    // Status choice: two or more targets give
                                    // FocusOps.combinedStatus, exactly one gives that target's own
                                    // status, and none gives Inactive.
                                    if (needsUpdate) {
                                        eventNode.onStatusChanged(
                                            if (multipleTargets) {
                                                FocusOps.combinedStatus(eventNode)
                                            } else if (lastTarget != null) {
                                                lastTarget.status()
                                            } else {
                                                FocusStatus.Inactive
                                            },
                                        )
                                    }
                                }
                            }
                            word = word shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastEventGroup) {
                        break
                    }
                    group++
                }
            }
            // Event nodes are cleared once all of them have been handled, whether they were
            // updated, skipped, or set to Inactive.
            eventNodes.clear()

            // Refresh the collected targets and dispatch an event where their status changed.
            val targetElements = targetNodes.elements
            val targetMetadata = targetNodes.metadata
            val lastTargetGroup = targetMetadata.size - 2
            if (lastTargetGroup >= 0) {
                var group = 0
                while (true) {
                    var word = targetMetadata[group]
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        // Same 8-or-7 slot rule as the earlier passes, applied to the collected
                        // targets.
                        val slotCount = 8 - ((group - lastTargetGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((word and 0xffL) < 128L) {
                                val target = targetElements[(group shl 3) + slot] as TargetNode
                                // Unattached targets get neither a refresh nor a dispatch.
                                if (target.attached) {
                                    // Status is read before and after refreshStatus. An event is
                                    // dispatched when it changed, or when the event pass recorded
                                    // the target in changedTargets.
                                    val previous = target.status()
                                    target.refreshStatus()
                                    if (previous != target.status() || changedTargets.contains(target)) {
                                        FocusOps.dispatchEvent(target)
                                    }
                                }
                            }
                            word = word shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastTargetGroup) {
                        break
                    }
                    group++
                }
            }
            // Both target sets are cleared before onApplied runs, so the callback sees them empty.
            targetNodes.clear()
            changedTargets.clear()
            invalidator.onApplied.invoke()
            // Each set was cleared above, so a non-empty set here means a node was added during
            // the passes or in onApplied. Checks.fail then gets a message naming that set, and a
            // NullPointerException is thrown.
            if (!propertyNodes.isEmpty()) {
                Checks.fail("Unprocessed FocusProperties nodes")
                throw NullPointerException()
            }
            if (!eventNodes.isEmpty()) {
                Checks.fail("Unprocessed FocusEvent nodes")
                throw NullPointerException()
            }
            if (!targetNodes.isEmpty()) {
                Checks.fail("Unprocessed FocusTarget nodes")
                throw NullPointerException()
            }
            Unit
        }
        27 -> {
            val watcher = receiver as FocusWatcher
            // onInactive runs only when the target's status is Inactive at this moment; any other
            // status does nothing.
            if (watcher.target.status() == FocusStatus.Inactive) {
                watcher.onInactive.invoke()
            }
            Unit
        }
        28 -> {
            val detailsModel = receiver as DetailsModel
            val function = detailsModel.state
            // Reads the state, builds a copy with expanded flipped, and retries if another writer
            // replaced the value in between, so each call applies exactly one flip. The other
            // copyOf arguments, 223 included, are passed unchanged.
            while (true) {
                val value = function.getValue() as DetailsState
                val current = value
                if (function.compareAndSet(value, DetailsState.copyOf(current, null, !current.expanded, false, null, 223))) break
            }
            // The state is read again after the update. TOGGLED is tracked only the first time it
            // reads as expanded; toggleLogged then stays true, so later expansions send nothing.
            if ((function.getValue() as DetailsState).expanded && !detailsModel.toggleLogged) {
                detailsModel.toggleLogged = true
                detailsModel.analytics.track(EventKind.TOGGLED, null)
            }
            Unit
        }
        else -> {
            val launchModel = receiver as LaunchModel
            // The branch does nothing once the launch state already holds a result.
            if ((launchModel.stateSource.reader.invoke() as LaunchState).result == null) {
                while (true) {
                    val value = launchModel.mutableState.getValue()
                    val current = value as LaunchState
                    // Retries until the copy built with true replaces the value just read; null
                    // and 27 are passed to copyOf unchanged.
                    if (launchModel.mutableState.compareAndSet(value, LaunchState.copyOf(current, true, null, 27))) {
                        break
                    }
                }
                val args = launchModel.args
                val clientSecret = args.intentSecret
                val stateHandle = launchModel.savedState
                // a is called with has_launched, and the launch continues only when the result is
                // not Boolean true, so a missing or non-Boolean entry counts as not launched. c
                // then receives TRUE for the same key.
                if (!(stateHandle.a("has_launched") as? Boolean == true)) {
                    stateHandle.c(java.lang.Boolean.TRUE, "has_launched")
                    val linkSource = launchModel.linkSource
                    val setupMode = args.setupMode
                    val isLinkEnabled = args.linkEnabled
                    // With a client secret, setupMode picks a setup or payment launch. Without
                    // one, a publishable key picks a deferred launch. With neither, nothing is
                    // launched, although the state and has_launched were already written.
                    if (clientSecret != null) {
                        // With Link enabled, params take linkSource's email, which must be a
                        // String or the cast throws, plus sessionContext(); otherwise
                        // defaultParams() is used.
                        val launchParams = if (isLinkEnabled) LinkLaunchParams(
                            linkSource.emailReader.invoke() as String,
                            launchModel.sessionContext(),
                        ) else launchModel.defaultParams()
                        if (setupMode) {
                            val launcher = launchModel.launcher
                            // A null launcher skips the launch without error; the state flag and
                            // has_launched set earlier are not undone.
                            if (launcher != null) {
                                val paymentIntentImpl = (launchModel.keys.get() as ApiKeys)
                                val paymentSheet = (launchModel.keys.get() as ApiKeys)
                                val accountId = paymentSheet.accountId
                                // Setup launch passes the API key, account id, client secret and
                                // chosen params.
                                launcher.launchSetup(paymentIntentImpl.apiKey, accountId, clientSecret, launchParams)
                            }
                        } else {
                            val launcher = launchModel.launcher
                            if (launcher != null) {
                                val paymentIntentImpl = (launchModel.keys.get() as ApiKeys)
                                val paymentSheet = (launchModel.keys.get() as ApiKeys)
                                val accountId = paymentSheet.accountId
                                // Payment launch takes the same arguments as the setup launch
                                // above, differing only in the launcher method.
                                launcher.launchPayment(paymentIntentImpl.apiKey, accountId, clientSecret, launchParams)
                            }
                        }
                    } else {
                        val publishableKey = args.publishableKey
                        if (publishableKey != null) {
                            // Params are chosen the same way as in the client-secret path.
                            val launchParams = if (isLinkEnabled) LinkLaunchParams(
                                linkSource.emailReader.invoke() as String,
                                launchModel.sessionContext(),
                            ) else launchModel.defaultParams()
                            if (setupMode) {
                                val launcher = launchModel.launcher
                                if (launcher != null) {
                                    val paymentIntentImpl = (launchModel.keys.get() as ApiKeys)
                                    val paymentSheet = (launchModel.keys.get() as ApiKeys)
                                    val amountSpec = args.amountSpec
                                    val amount = amountSpec.amount
                                    // When amountSpec.amount is null, both the integer amount and
                                    // the currency are null; otherwise toInt converts the value
                                    // before it is passed.
                                    val integer = amount?.value?.toInt()
                                    val currencyAmount = amountSpec.amount
                                    val currency = currencyAmount?.currency
                                    val string = args.merchantName
                                    // Only the deferred setup launch passes an amount and
                                    // currency, after the publishable key and merchant name.
                                    launcher.launchDeferredSetup(
                                        paymentIntentImpl.apiKey,
                                        paymentSheet.accountId,
                                        launchParams,
                                        publishableKey,
                                        string,
                                        integer,
                                        currency,
                                    )
                                }
                            } else {
                                val launcher = launchModel.launcher
                                if (launcher != null) {
                                    val paymentIntentImpl = (launchModel.keys.get() as ApiKeys)
                                    val paymentSheet = (launchModel.keys.get() as ApiKeys)
                                    val string = args.merchantName
                                    // The deferred payment launch passes keys, params, the
                                    // publishable key and the merchant name, with no amount or
                                    // currency.
                                    launcher.launchDeferredPayment(
                                        paymentIntentImpl.apiKey,
                                        paymentSheet.accountId,
                                        launchParams,
                                        publishableKey,
                                        string,
                                    )
                                }
                            }
                        }
                    }
                }
            }
            Unit
        }
    }

}
