/*
 * Holds the non-archived exercises of one type from the repository and derives two things from
 * them: the notes of a chosen day and today's note of a given diary type. getEx must run first,
 * because it sets the source LiveData that both other methods read synchronously through its
 * current value.
 */
package ru.evverex.psy.ui.main.smart_notebook

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

import ru.evverex.psy.data.Repository
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.ui.main.smart_notebook.edit.TypeNotes

class SmartNotesListViewModel : ViewModel() {

    private val repo = Repository.get()
    /**
     * Replaced by each getEx call, so observers still attached to an earlier instance do not see
     * the new one.
     */
    lateinit var notes: LiveData<List<Exercise>>
    private val _filteredNotes = MutableLiveData<List<Exercise>>()
    val filteredNotes: LiveData<List<Exercise>> get() = _filteredNotes

    fun getEx(typeEx: TypeEx) {
        notes = repo.getExListByArchive(typeEx, false)
    }

    fun updateFilteredNotesForDate(selectedDate: LocalDate) {
        // Reads only the value present now. With no value yet the result is an empty list, and
        // later repository updates do not refilter by themselves.
        val allNotes = notes.value ?: emptyList()
        _filteredNotes.value = allNotes.filter {
            // Creation millis become a date in the device's zone, so a note made at 23:30 local
            // time on the 14th matches the 14th.
            Instant.ofEpochMilli(it.dateCreate).atZone(ZoneId.systemDefault()).toLocalDate() == selectedDate
        }
    }

    fun getTodayNoteByType(type: TypeNotes): Exercise? {
        val allNotes = notes.value ?: return null
        val today = LocalDate.now()
        Log.d("SmartNoteBookFragment", "Ищем заметку с типом=${type.name}, сегодня=$today")
        // Logs every note's raw and converted date before the search; this loop does not affect
        // the result.
        allNotes.forEach {
            val converted = Instant.ofEpochMilli(it.dateCreate).atZone(ZoneId.systemDefault()).toLocalDate()
            Log.d("SmartNoteBookFragment", "note.id=${it.id}, fieldEight=${it.fieldEight}, originalDate=${it.dateCreate}, convertedDate=$converted")
        }
        // Matches fieldEight against the enum's name and returns the first such note created
        // today, or null.
        return allNotes.firstOrNull {
            it.fieldEight == type.name &&
                    Instant.ofEpochMilli(it.dateCreate)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDate() == today
        }
    }
}
