package ru.evverex.psy.ui.exercise.base.edit.poll_test

import androidx.lifecycle.LiveData
import ru.evverex.psy.models.Answer
import ru.evverex.psy.models.Poll
import ru.evverex.psy.ui.exercise.base.BaseViewModel

class EditPollTestViewModel : BaseViewModel() {
    private var pollId = 0L

    /**
     * Assigned by getPollById; for id 0 it holds null.
     */
    lateinit var poll: LiveData<Poll>

    fun getPollById(id: Long) {
        pollId = id
        poll = repo.pollDao.pollById(id)
    }

    fun add(answers: List<Answer>) {
        repo.pollDao.add(Poll(dateCreate = System.currentTimeMillis(), question = answers.toList()))
    }

    fun update(answers: List<Answer>, date: Long) {
        repo.pollDao.update(Poll(pollId, date, answers.toList()))
    }
}
