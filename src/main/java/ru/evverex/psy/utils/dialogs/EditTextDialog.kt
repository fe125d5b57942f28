package ru.evverex.psy.utils.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import ru.evverex.psy.databinding.FragmentEditTextDialogBinding

/**
 * Диалог с заголовком, необязательным полем ввода и двумя кнопками.
 */
class EditTextDialog(context: Context) {
    private val binding = FragmentEditTextDialogBinding.inflate(LayoutInflater.from(context))
    private val dialog = Dialog(context)

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.inputText.visibility = View.GONE
        binding.photoButton.visibility = View.GONE
        binding.textNormal.visibility = View.GONE
    }

    fun setTitle(msg: String) {
        binding.title.text = msg
    }

    /**
     * Shows the input with the hint; the returned root holds R.id.input_text.
     */
    fun setEditText(hint: String): View {
        binding.inputText.visibility = View.VISIBLE
        binding.inputText.hint = hint
        return binding.root
    }

    fun setEditTextPromo(hint: String, text: String?) {
        setEditText(hint)
        binding.inputText.setText(text)
    }

    /**
     * Dismisses after the click, except with the input shown: then the caller calls dismiss()
     * when the input is accepted.
     */
    fun setPositiveButton(title: String, click: () -> Unit) {
        binding.positiveButton.text = title
        binding.positiveButton.setOnClickListener {
            click()
            if (binding.inputText.visibility != View.VISIBLE) dialog.dismiss()
        }
    }

    fun setNegativeButton(title: String, click: () -> Unit) {
        binding.negativeButton.text = title
        binding.negativeButton.setOnClickListener {
            click()
            dialog.dismiss()
        }
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
