/*
 * Wraps a plain Dialog built from the edit-text layout. Callers set the title, hint and buttons,
 * then call show. Each setter finds its view in the content and makes it visible, so parts that
 * are never set keep the layout's own visibility. The negative button dismisses after its listener
 * runs, but the positive button does not.
 */
package ru.evverex.psy.utils.dialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import ru.evverex.psy.R

/**
 * Dialog with edittext in
 */
class GiftCodeApplyTextDialog(context: Context) {
    private val alertDialog: Dialog = Dialog(context)

    /**
     * setContentView must run here, before any setter, because each findViewById searches this
     * content.
     */
    init {
        alertDialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setContentView(R.layout.fragment_edit_text_dialog)

            val horizontalMarginPx = context.resources
                .getDimensionPixelSize(R.dimen.dialog_inset_50dp_25_dp)
            // The window is set to full width and its decor view padded on both sides, so the
            // dialog spans the screen minus the inset dimension on each side.
            window!!.apply {
                val width = ViewGroup.LayoutParams.MATCH_PARENT
                setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                decorView.apply {
                    layoutParams = ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setPadding(horizontalMarginPx, 0, horizontalMarginPx, 0)
                }
            }
        }
    }

    fun setTitle(msg: String) {
        alertDialog.findViewById<TextView>(R.id.title).apply {
            visibility = TextView.VISIBLE
            text = msg
        }
    }

    /**
     * Returns the field so the caller can read the entered code later, for example in the positive
     * listener.
     */
    fun setEditHint(hintText: String): EditText {
        return alertDialog.findViewById<EditText>(R.id.input_text).apply {
            visibility = TextView.VISIBLE
            hint = hintText
        }
    }

    fun setNegativeButton(title: String, onClickListener: View.OnClickListener?) {
        alertDialog.findViewById<AppCompatButton>(R.id.negative_button).apply {
            text = title
            visibility = TextView.VISIBLE
            setOnClickListener {
                onClickListener?.onClick(it)
                alertDialog.dismiss()
            }
        }
    }

    fun setPositiveButton(title: String, onClickListener: View.OnClickListener?) {
        alertDialog.findViewById<AppCompatButton>(R.id.positive_button).apply {
            text = title
            visibility = TextView.VISIBLE
            // There is no dismiss here, so the dialog stays open until the listener or caller
            // closes it.
            setOnClickListener {
                onClickListener?.onClick(it)
            }
        }
    }

    fun show() {
        alertDialog.show()
    }

    fun dismiss() {
        alertDialog.dismiss()
    }
}
