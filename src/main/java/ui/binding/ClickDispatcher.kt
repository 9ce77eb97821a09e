/*
 * Handles clicks from many unrelated views with one listener. The constructor's kind picks a
 * branch, and target is cast to the type that branch expects before its state is read or changed.
 * A null or wrong-typed target makes that cast throw on click. target is mutable, so it may be set
 * after construction, but it must match kind by the first click.
 */
package ui.binding

import handlers.MultiTargetHandler

import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import com.github.florent37.camerafragment.PreviewActivity
import com.github.florent37.camerafragment.widgets.MediaActionSwitchView
import com.google.android.material.internal.NavigationMenuItemView
import com.hadiidbouk.charts.ChartProgressBar
import com.hbb20.CountryCodePicker

import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.util.RequestCallback
import ph.zalvarex.driver.home.payouts.BankDetailsActivity

/** Shared click listener: `kind` selects the branch to run and `target` is the object that branch acts on. */
class ClickDispatcher(@JvmField var target: Any? = null, @JvmField val kind: Int = 0) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Unwraps twice: target must be a MultiTargetHandler whose own target is the
                // BankDetailsActivity.
                val activity = (target as MultiTargetHandler).target as BankDetailsActivity
                // All five fields are stored on the activity before any check, so they persist
                // even when validation fails; binding must already be set.
                activity.accountName = activity.binding!!.holderNameText.text.toString()
                activity.accountNumber = activity.binding!!.accountNumberText.text.toString()
                activity.accountType = activity.binding!!.bankNameText.text.toString()
                activity.bankBranch = activity.binding!!.bankLocationText.text.toString()
                activity.bankCode = activity.binding!!.bankCodeText.text.toString()
                // Only the first empty field, in form order, is reported. Text made only of spaces
                // is not empty and passes.
                if (activity.accountName == "") {
                    activity.commonMethods.showMessage(activity, activity.dialog, activity.resources.getString(R.string.account_holder_name) + " " + activity.getString(R.string.required))
                } else if (activity.accountNumber == "") {
                    activity.commonMethods.showMessage(activity, activity.dialog, activity.resources.getString(R.string.account_number) + " " + activity.getString(R.string.required))
                } else if (activity.accountType == "") {
                    activity.commonMethods.showMessage(activity, activity.dialog, activity.resources.getString(R.string.name_of_bank) + " " + activity.getString(R.string.required))
                } else if (activity.bankBranch == "") {
                    activity.commonMethods.showMessage(activity, activity.dialog, activity.resources.getString(R.string.bank_location) + " " + activity.getString(R.string.required))
                } else if (activity.bankCode == "") {
                    activity.commonMethods.showMessage(activity, activity.dialog, activity.resources.getString(R.string.bic_swift_code) + " " + activity.getString(R.string.required))
                } else {
                    activity.commonMethods.showProgressDialog(activity)
                    // Sent only when all five fields are non-empty. bank_name comes from
                    // accountType, which holds bankNameText, and a null access token throws before
                    // the call.
                    activity.apiService.UpdatePayoutDetails(
                        hashMapOf(
                            "token" to activity.sessionManager.accessToken!!,
                            "account_holder_name" to activity.accountName,
                            "account_number" to activity.accountNumber,
                            "bank_name" to activity.accountType,
                            "bank_location" to activity.bankBranch,
                            "bank_code" to activity.bankCode,
                            "payout_method" to "bank_transfer"
                        )
                    ).enqueue(RequestCallback(activity))
                }
            }
            1 -> {
                val preview = target as PreviewActivity
                // Adds one and wraps by W0's size, so with size 3 the index runs 0, 1, 2, 0. X0 is
                // then read at that index and must have at least that many entries.
                preview.V0 = (preview.V0 + 1) % preview.W0.size
                preview.Y.setText(preview.X0[preview.V0])
            }
            2 -> {
                // No action for the media switch view
                target as MediaActionSwitchView
            }
            3 -> {
                // The cast is unchecked, so any zero-argument function fits, and its result is
                // ignored.
                val callback = target as Function0<*>
                callback.invoke()
            }
            4 -> {
                val chart = target as ChartProgressBar
                val option = view as FrameLayout
                val optionNow = chart.c1
                // On the same option as c1 with o1_3 set, f1 picks a or b; otherwise a runs on the
                // previous option, if any, and b on the new one.
                if (optionNow == option && chart.o1_3) {
                    if (chart.f1) ChartProgressBar.a(chart, option) else ChartProgressBar.b(chart, option)
                } else {
                    if (optionNow != null) ChartProgressBar.a(chart, optionNow)
                    ChartProgressBar.b(chart, option)
                }
                chart.c1 = option
            }
            5 -> {
                val holder = target as b6.g_2
                holder.f.setText("")
            }
            6 -> {
                val picker = target as CountryCodePicker
                // Nothing runs unless P1 is set; v1 then decides between the selected name code
                // and null.
                if (picker.P1) {
                    if (picker.v1) {
                        picker.g(picker.selectedCountryNameCode)
                    } else {
                        picker.g(null)
                    }
                }
            }
            7 -> {
                val calendar = target as com.google.android.material.datepicker.j_2
                val selector = calendar.e
                // Calls n with 1 when e is 2 and with 2 when e is 1; any other value calls
                // nothing.
                if (selector == 2) calendar.n(1) else if (selector == 1) calendar.n(2)
            }
            8 -> {
                val holder = target as j.c_2
                val drawer = holder.b
                val lockMode = drawer.getDrawerLockMode(Gravity.START)
                val start = drawer.findDrawerWithGravity(Gravity.START)
                val open = start?.let { drawer.isDrawerVisible(it) } ?: false
                // An open start view is closed unless its lock mode is 2. Otherwise it is opened
                // unless the lock mode is 1, and a missing view throws.
                if (open && lockMode != 2) {
                    drawer.d()
                } else if (lockMode != 1) {
                    val v = drawer.findDrawerWithGravity(Gravity.START)
                    if (v != null) drawer.openDrawer(v) else throw IllegalArgumentException(
                        "No drawer view found with gravity ${DrawerLayout.gravityToString(Gravity.START)}")
                }
            }
            9 -> {
                val controller = target as j.h
                val m = when {
                    // Message.obtain copies the stored message, so the original can be sent again
                    // on later clicks. Only the first view that matches with a non-null message
                    // wins.
                    view === controller.i_3 && controller.k != null -> Message.obtain(controller.k)
                    view === controller.l && controller.n != null -> Message.obtain(controller.n)
                    view === controller.o && controller.q != null -> Message.obtain(controller.q)
                    else -> null
                }
                m?.sendToTarget()
                // Sent on every click in this branch, even when no button message was found.
                controller.F.obtainMessage(1, controller.b).sendToTarget()
            }
            10 -> {
                val actionMode = target as ActionMode
                actionMode.c()
            }
            11 -> {
                val toolbar = target as Toolbar
                val item = toolbar.w1?.b
                item?.collapseActionView()
            }
            else -> {
                // Any kind outside 0 to 11 lands here, so the clicked view must be a
                // NavigationMenuItemView.
                val itemView = view as NavigationMenuItemView
                val holder = target as w5.q_2
                holder.e?.c = true
                val item = itemView.itemData
                val performed = holder.c.q(item, holder, 0)
                // holder.h runs only when q returned true and the item is checkable; e.b runs
                // first in that case.
                val handled = performed && item?.isCheckable == true && run { holder.e.b(item); true }
                holder.e?.c = false
                if (handled) holder.h()
            }
        }
    }
}
