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

    private var added: Poll? = null

    /**
     * The first call adds a new poll on the given date; later calls, such as the save on each stop,
     * update that poll.
     */
    fun add(answers: List<Answer>, date: Long) {
        val poll = Poll(added?.id ?: 0, date, answers.toList())
        if (added == null) added = Poll(repo.pollDao.add(poll), poll.dateCreate, poll.question)
        else repo.pollDao.update(poll)
    }

    fun update(answers: List<Answer>, date: Long) {
        repo.pollDao.update(Poll(pollId, date, answers.toList()))
    }
}
