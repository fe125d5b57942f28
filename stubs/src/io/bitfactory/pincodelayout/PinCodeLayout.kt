// Stand-in for the PIN code layout library (not served here), written from the app's use: the view
// type the PIN screens' bindings hold; the app makes no calls on it.
package io.bitfactory.pincodelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class PinCodeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
