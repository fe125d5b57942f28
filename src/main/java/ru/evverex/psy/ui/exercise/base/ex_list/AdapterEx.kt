package ru.evverex.psy.ui.exercise.base.ex_list

import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.evverex.psy.R
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemExerciseTitleCountBinding
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.utils.dateAndTimeToString
import ru.evverex.psy.utils.dateToString
import ru.evverex.psy.utils.ext.getEmojiWithText
import ru.evverex.psy.utils.ext.gone
import ru.evverex.psy.utils.ext.visible

class AdapterEx(private val clickEdit:(id:Long)->Unit):RecyclerView.Adapter<BindingHolder<ItemExerciseTitleCountBinding>>() {

    /**
     * Every assignment redraws the whole list with no diffing.
     */
    var items:List<Exercise> = listOf()
        set(value){
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<ItemExerciseTitleCountBinding> {
        return BindingHolder(ItemExerciseTitleCountBinding::inflate,parent)
    }

    /**
     * Holders are reused, so every optional view gets both its text and its visibility set on each
     * bind. Setting only one would leave the previous row's state showing.
     */
    override fun onBindViewHolder(
        holder: BindingHolder<ItemExerciseTitleCountBinding>,
        position: Int
    ) {
        val binding = holder.binding
        // Looked up in items at click time, using the position from this bind.
        binding.containerItem.setOnClickListener { clickEdit.invoke(items[position].id) }

        // A date of zero or less counts as unset and hides the date line.
        if(items[position].date > 0){
            binding.date.text = "\uD83D\uDCAB "+ dateToString(items[position].date)
            binding.date.visible()
        }else{
            binding.date.gone()
        }

        binding.dateCreate.text = items[position].dateCreate.dateAndTimeToString()

        // An empty first field shows a placeholder instead of a blank line.
        binding.fieldOne.text = items[position].fieldOne.ifEmpty { "..." + String(Character.toChars(0x270D)) }

        if(items[position].listString.isNotEmpty()){
            // Shows the number of list entries, not their text.
            binding.fieldList.text = "\uD83D\uDCDC " + items[position].listString.size.toString()
            binding.fieldList.visible()
        }else{
            binding.fieldList.gone()
        }

        if(items[position].fieldTwo.isNotEmpty()){
            binding.fieldTwo.text = items[position].fieldTwo
            binding.fieldTwo.visible()
        }else{
            binding.fieldTwo.gone()
        }

        if(items[position].fieldThree.isNotEmpty()){
            binding.fieldThree.text = items[position].fieldThree
            binding.fieldThree.visible()
        }else{
            binding.fieldThree.gone()
        }

        if(items[position].fieldFor.isNotEmpty()){
            binding.fieldFor.text = "\uD83D\uDC4D " + items[position].fieldFor
            binding.fieldFor.visible()
        }else{
            binding.fieldFor.gone()
        }

        if(items[position].image.isNotEmpty()){
            binding.image.visible()
            val uri = Uri.parse(items[position].image)
            // A URI that fails to load clears the image so a recycled row's previous picture does
            // not remain. The view stays visible but blank.
            try {
                binding.image.setImageURI(uri)
            }catch (e:Exception){
                binding.image.setImageURI(null)
            }
        }else{
            binding.image.gone()
        }

        when(items[position].type){
            TypeEx.GRATITUDE_DIARY -> {
                binding.titleOne.setText(R.string.gratitude_question_one)
                binding.titleTwo.setText(R.string.gratitude_question_two)
                binding.titleThree.setText(R.string.gratitude_question_three)
                visibleTitle(true,binding.titleOne,binding.titleTwo,binding.titleThree)
            }
            TypeEx.ACTS_SELF_LOVE -> {
                binding.titleOne.setText(R.string.love_self_question_one)
                binding.titleTwo.setText(R.string.love_self_question_two)
                binding.titleThree.setText(R.string.love_self_question_three)
                visibleTitle(true,binding.titleOne,binding.titleTwo,binding.titleThree)
            }
            TypeEx.WORK_WITH_BELIEFS -> {
                binding.titleOne.setText(R.string.ex_belief_one)
                binding.titleTwo.setText(R.string.ex_belief_two)
                visibleTitle(true,binding.titleOne,binding.titleTwo,null)
                // This replaces fieldThree's text with a fixed line, but its visibility was
                // already decided above from the stored value. So the line shows only when
                // fieldThree is non-empty. fieldFor is hidden here whatever it held.
                binding.fieldThree.text = getEmojiWithText(
                binding.fieldThree.context,
                    0x2705,
                    R.string.belief_analysis_success
                )
                binding.fieldFor.gone()
            }
            TypeEx.MY_AMBULANCE -> {
                binding.titleOne.setText(R.string.my_ambulance_question_one)
                binding.titleTwo.setText(R.string.my_ambulance_question_two)
                binding.titleThree.setText(R.string.my_ambulance_question_three)
                visibleTitle(true,binding.titleOne,binding.titleTwo,binding.titleThree)
            }
            TypeEx.SUCCESS_DIARY -> {
                binding.titleOne.setText(R.string.success_diary_question_one)
                binding.titleTwo.setText(R.string.success_diary_question_two)
                binding.titleThree.setText(R.string.success_diary_question_three)
                visibleTitle(true,binding.titleOne,binding.titleTwo,binding.titleThree)
            }
            TypeEx.FAIL_DIARY -> {
                binding.titleOne.setText(R.string.fail_diary_question_1)
                binding.titleTwo.setText(R.string.fail_diary_question_2)
                binding.titleThree.setText(R.string.fail_diary_question_3)
                visibleTitle(true,binding.titleOne,binding.titleTwo,binding.titleThree)
            }
            else -> {
                binding.titleOne.gone()
                binding.titleTwo.gone()
                binding.titleThree.gone()
            }
        }

    }

    /**
     * A null third view is skipped, for types with only two titles.
     */
    private fun visibleTitle(isVisible:Boolean,titleOne:TextView,titleTwo:TextView,titleThree:TextView?){
        if(isVisible) {
            titleOne.visible()
            titleTwo.visible()
            titleThree?.visible()
        }else{
            titleOne.gone()
            titleTwo.gone()
            titleThree?.gone()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


}
