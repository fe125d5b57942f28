// Stand-in for the PIN code layout library (not served here), written from the app's calls: a
// field for a 4-digit PIN that calls onPinEntered once all digits are typed; clear() empties it.
package io.bitfactory.pincodelayout

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged

class PinCodeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var onPinEntered: ((String) -> Unit)? = null
    private val field = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(PIN_LENGTH))
        gravity = Gravity.CENTER
        doAfterTextChanged { if (it?.length == PIN_LENGTH) onPinEntered?.invoke(it.toString()) }
    }

    init {
        addView(field, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun clear() = field.text.clear()

    private companion object {
        const val PIN_LENGTH = 4
    }
}
