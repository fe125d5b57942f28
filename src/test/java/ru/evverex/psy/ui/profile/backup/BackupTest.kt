/*
 * Tests the backup round trip at the view-model level, with no screen involved. It registers an
 * account and seeds the local repository with one exercise, one poll and one emotion event. It
 * then saves a backup with the session token, wipes all three tables and restores. clearLocal()
 * empties the same three tables before seeding and after saving, so whatever comes back can only
 * have come from the server.
 */
package ru.evverex.psy.ui.profile.backup

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evverex.psy.awaitMain
import ru.evverex.psy.data.Repository
import ru.evverex.psy.models.Answer
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.Poll
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.models.emotions.EmotionEvent
import ru.evverex.psy.remote.RepositoryRemote
import ru.evverex.psy.remote.models.body.RegistrationBody

@RunWith(RobolectricTestRunner::class)
class BackupTest {
    private val repo = Repository.get()

    private fun clearLocal() {
        repo.replaceAllExercises(emptyList())
        repo.replaceAllPolls(emptyList())
        repo.replaceAllEventsDiary(emptyList())
    }

    @Test
    fun backupThenRestoreBringsTheNotesBack() {
        var token = ""
        RepositoryRemote.get().registration(RegistrationBody("b${System.nanoTime()}@mail.example", "secret", "B"),
            { token = it.data.session_token }, { throw it })
        awaitMain { token.isNotEmpty() }
        clearLocal()
        repo.addExercise(Exercise(dateCreate = 1000, fieldOne = "note", type = TypeEx.WISH_DIARY))
        repo.pollDao.add(Poll(dateCreate = 2000, question = listOf(Answer(0, 7, "calm"))))
        repo.emotionEventDao.add(EmotionEvent(date = 3000, time = 4000, fieldOne = "why"))
        val vm = BackupViewModel()
        val saving = vm.saveBackup(token)
        // The save is awaited before clearing, so the wipe cannot race the save's read of the
        // local tables.
        awaitMain { saving.isCompleted }
        clearLocal()

        vm.restoreBackup(token)
        // The three kinds are restored asynchronously, so the wait lasts until each has at least
        // one row.
        awaitMain { listOf(repo.getAllExercises(), repo.getAllPollsBackup(), repo.getAllEmotionEventsForBackup()).all { it.isNotEmpty() } }
        // Whole lists are compared, so a restore that added duplicates would fail as well.
        assertEquals(listOf("note" to TypeEx.WISH_DIARY), repo.getAllExercises().map { it.fieldOne to it.type })
        assertEquals(listOf(7 to "calm"), repo.getAllPollsBackup().single().question.map { it.assessment to it.comment })
        assertEquals(listOf(3000L to "why"), repo.getAllEmotionEventsForBackup().map { it.date to it.fieldOne })
    }
}
