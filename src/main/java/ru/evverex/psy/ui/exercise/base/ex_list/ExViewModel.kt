/*
 * Loads one type's exercise lists for the list screen. After getEx, exercises holds the active
 * list at index 0 and, when withArchive is true, the archived list at index 1.
 */
package ru.evverex.psy.ui.exercise.base.ex_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import ru.evverex.psy.data.Repository
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.TypeEx

class ExViewModel:ViewModel() {

    private val repo = Repository.get()

    lateinit var exercises:List<LiveData<List<Exercise>>>

    fun getEx(typeEx:TypeEx,withArchive:Boolean){
        val list = repo.getExListByArchive(typeEx,false)
        val archiveList = repo.getExListByArchive(typeEx,true)

        exercises = if (withArchive) listOf(
            list,
            archiveList
        ) else listOf(list)

    }
}
