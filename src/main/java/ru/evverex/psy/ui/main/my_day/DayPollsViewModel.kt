/*
 * Wraps the repository's poll list and poll deletion. getListPolls must run before polls is read,
 * or reading the lateinit property throws.
 */
package ru.evverex.psy.ui.main.my_day

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import ru.evverex.psy.data.Repository
import ru.evverex.psy.models.Poll

class DayPollsViewModel : ViewModel() {
    private val repo = Repository.get()
    lateinit var polls: LiveData<List<Poll>>

    fun getListPolls(){
        polls = repo.getListPolls()
    }

    fun deletePoll(id: Long) {
        repo.deletePoll(id)
    }
}
