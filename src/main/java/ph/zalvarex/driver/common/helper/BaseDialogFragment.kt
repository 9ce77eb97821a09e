/*
 * Base for dialogs whose subclasses set a layout and animation flag before creation. The flag
 * picks the dialog style in onCreate, and onCreateView inflates the layout and passes it to
 * initViews.
 */
package ph.zalvarex.driver.common.helper

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import ph.zalvarex.driver.R

open class BaseDialogFragment: DialogFragment() {
    /**
     * Zero until setLayoutId is called, and inflation needs a real layout.
     */
    private var layoutId = 0
    var mActivity: Activity? = null
    private var isNeedAnimation = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isNeedAnimation)
            setStyle(STYLE_NO_TITLE, R.style.share_dialog)
        else
            setStyle(STYLE_NO_TITLE, R.style.progress_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view: View? = inflater.inflate(layoutId, container, false)
        initViews(view!!)
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host context is not an Activity.
        mActivity = context as? Activity
    }

    fun setLayoutId(layoutId: Int) {
        this.layoutId = layoutId
    }

    open fun initViews(v: View){
        dialog!!.setCanceledOnTouchOutside(false)
    }

    /**
     * Only takes effect if called before onCreate, which reads the flag.
     */
    fun setAnimation(isNeedAnimation: Boolean){
        this.isNeedAnimation = isNeedAnimation
    }
}
