/*
 * Builds the screen in code: the binding's root is a bare ScrollView. onViewCreated stacks an
 * image, a title and one ItemImageBinding row per ContentEx from the arguments into a vertical
 * LinearLayout, then adds that layout to the scroll view. The argument keys come from
 * EditExerciseFragment, and IMAGE and TITLE hold resource ids.
 */
package ru.evverex.psy.ui.exercise.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.viewbinding.ViewBinding
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.ItemImageBinding
import ru.evverex.psy.models.ContentEx
import ru.evverex.psy.ui.exercise.base.edit.EditExerciseFragment
import ru.evverex.psy.ui.premium.trial.PupaPremiumFragment
import ru.evverex.psy.utils.replaceFragment

/**
 * Тексты упражнения (мантры, медитации, перепрограммирование): картинка, заголовок и пункты;
 * закрытый пункт (layout_type 1) показывает замок и ведёт к премиуму.
 */
class ExerciseFragment : BindingFragment<ViewBinding>({ inflater, _, _ -> ScrollView(inflater.context).let { ViewBinding { it } } }) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was created without arguments.
        val args = requireArguments()
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        list.addView(ImageView(requireContext()).apply { setImageResource(args.getInt(EditExerciseFragment.IMAGE)) })
        list.addView(TextView(requireContext()).apply {
            setText(args.getInt(EditExerciseFragment.TITLE))
            textSize = 22f
        })
        // A missing CONTENT list gives null, so only the image and title are shown.
        BundleCompat.getParcelableArrayList(args, EditExerciseFragment.CONTENT, ContentEx::class.java)?.forEach { item ->
            ItemImageBinding.inflate(layoutInflater, list, true).apply {
                // A non-zero titleId takes precedence over the literal title.
                text.text = if (item.titleId != 0) getString(item.titleId) else item.title
                // Rows of any other layout_type hide the icon and get no click listener.
                if (item.layout_type == 1) {
                    image.setImageResource(R.drawable.ic_lock)
                    root.setOnClickListener { replaceFragment(PupaPremiumFragment(), true) }
                } else image.visibility = View.GONE
            }
        }
        (view as ScrollView).addView(list)
    }
}
