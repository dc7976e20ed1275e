// Stand-in for the SweetAlert2 dialog library (taimoor.sultani.sweetalert2), which no package
// registry serves here; it has only the members this app calls.
package taimoor.sultani.sweetalert2

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A plain dialog built in code: a title, a content line, and a spinner for PROGRESS_TYPE or an
 * OK button (which dismisses) for the other types. Dark text on a white background.
 */
class Sweetalert(context: Context, private val alertType: Int) : Dialog(context) {

    companion object {
        const val ERROR_TYPE = 1
        const val SUCCESS_TYPE = 2
        const val PROGRESS_TYPE = 5
    }

    /** Colours the spinner of a PROGRESS_TYPE dialog; other types have no spinner. */
    class ProgressHelper(private val bar: ProgressBar?) {
        var barColor: Int = Color.parseColor("#A5DC86")
            set(value) {
                field = value
                bar?.indeterminateTintList = ColorStateList.valueOf(value)
            }

        init {
            bar?.indeterminateTintList = ColorStateList.valueOf(barColor)
        }
    }

    private val titleView: TextView
    private val contentView: TextView
    val progressHelper: ProgressHelper

    // The setters are renamed on the JVM so they don't clash with the fluent setTitleText and
    // setContentText below; from Kotlin both read and assign as properties.
    @set:JvmName("assignTitleText")
    var titleText: String? = null
        set(value) {
            field = value
            titleView.text = value
        }

    @set:JvmName("assignContentText")
    var contentText: String? = null
        set(value) {
            field = value
            contentView.text = value
            contentView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val density = context.resources.displayMetrics.density
        val pad = (24 * density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.WHITE)
        }
        val bar = if (alertType == PROGRESS_TYPE) ProgressBar(context) else null
        bar?.let { root.addView(it) }
        progressHelper = ProgressHelper(bar)

        titleView = TextView(context).apply {
            textSize = 20f
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#333333"))
        }
        root.addView(titleView)
        contentView = TextView(context).apply {
            textSize = 15f
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#555555"))
            visibility = View.GONE
        }
        root.addView(contentView)

        if (alertType != PROGRESS_TYPE) {
            val ok = Button(context).apply {
                text = "OK"
                setOnClickListener { dismiss() }
            }
            root.addView(ok)
        }
        setContentView(root)
    }

    fun setTitleText(text: String?): Sweetalert {
        titleText = text
        return this
    }

    fun setContentText(text: String?): Sweetalert {
        contentText = text
        return this
    }
}
