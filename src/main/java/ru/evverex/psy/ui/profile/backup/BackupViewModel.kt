/*
 * Backs up the local emotion-event diary, polls and exercises to the remote repository and
 * restores them from it, reporting progress and failures through LiveData for the profile screen.
 * Saving reads each kind of record locally, maps it into a request body that carries the session
 * token, then starts the three uploads concurrently and waits for all of them. Restoring starts
 * three callback-based fetches, and each result replaces the matching local table. A failure on
 * either path ends up in backupError.
 */
package ru.evverex.psy.ui.profile.backup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.evverex.psy.base.BaseRemoteViewModel
import ru.evverex.psy.data.Repository
import ru.evverex.psy.models.Answer
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.Poll
import ru.evverex.psy.models.emotions.EmotionEvent
import ru.evverex.psy.remote.models.backup.body.BackupEventDiaryEmotionsBodyData
import ru.evverex.psy.remote.models.backup.body.BackupExerciseBodyData
import ru.evverex.psy.remote.models.backup.body.BackupPollBodyData
import ru.evverex.psy.remote.models.backup.body.EventDiaryEmotionsBody
import ru.evverex.psy.remote.models.backup.body.ExerciseBody
import ru.evverex.psy.remote.models.backup.body.PollBody
import ru.evverex.psy.remote.models.backup.body.PollQuestions
import ru.evverex.psy.remote.models.backup.response.EventDiaryEmotionsRespData
import ru.evverex.psy.remote.models.backup.response.ExerciseRespData
import ru.evverex.psy.remote.models.backup.response.PollRespData
import ru.evverex.psy.remote.models.body.SessionToken

class BackupViewModel : BaseRemoteViewModel() {

    private val repoLocal = Repository.get()
    /**
     * True while a save runs, and still true for five seconds after the uploads finish or fail,
     * because the finally block delays before clearing it.
     */
    var isLoadingSaveBackup = MutableLiveData(false)
    var isLoadingRestoreBackup = MutableLiveData(false)
    /**
     * The failure of the last save or restore, until the screen has shown it.
     */
    val backupError = MutableLiveData<Throwable?>()

    /**
     * Returns the launched Job so a caller can wait for the whole save. Exceptions are caught
     * inside, so errors reach the screen only through backupError.
     */
    fun saveBackup(sessionToken: String): Job {
        return viewModelScope.launch {
            try {
                isLoadingSaveBackup.value = true
                // For each event, its emotion ids are resolved to emotion records. The eight text
                // fields are packed into one list with nulls dropped, so positions shift: fieldOne
                // "a", fieldTwo null, fieldThree "c" gives ["a", "c", …].
                val emotionEventsBody = repoLocal.getAllEmotionEventsForBackup().map {
                    val emotions = repoLocal.getEmotionsByIds(it.emotionsIds)
                    EventDiaryEmotionsBody(
                        it.id,
                        it.date,
                        it.time,
                        listOfNotNull(
                            it.fieldOne,
                            it.fieldTwo,
                            it.fieldThree,
                            it.fieldFor,
                            it.fieldFife,
                            it.fieldSix,
                            it.fieldSeven,
                            it.fieldEight
                        ),
                        emotions
                    )
                }
                // Each upload starts as soon as its body is built, so it overlaps with the local
                // reads for polls and exercises below. Because it is started on viewModelScope, a
                // failed upload is rethrown at its await.
                val emotionsEvent = viewModelScope.async {
                    createEmotionsEvent(BackupEventDiaryEmotionsBodyData(emotionEventsBody, sessionToken))
                }
                val pollsBody = repoLocal.getAllPollsBackup().map {
                    PollBody(it.id, it.dateCreate, it.question.map { question ->
                        PollQuestions(
                            position = question.position,
                            assessment = question.assessment,
                            comment = question.comment
                        )
                    })
                }
                val polls = viewModelScope.async {
                    createPolls(BackupPollBodyData(pollsBody, sessionToken))
                }

                // Each single image and type is wrapped in a one-element list, which the restore
                // side reads back with first().
                val exerciseBody = repoLocal.getAllExercises().map {
                    ExerciseBody(
                        local_id = it.id,
                        create_date = it.dateCreate,
                        date = it.date,
                        is_archive = it.isArchive,
                        list_string = it.listString,
                        fields = listOfNotNull(
                            it.fieldOne,
                            it.fieldTwo,
                            it.fieldThree,
                            it.fieldFor,
                            it.fieldFife
                        ),
                        images = listOf(it.image),
                        type = listOf(it.type),
                        session_token = sessionToken
                    )
                }
                val exercises = viewModelScope.async {
                    createExercises(BackupExerciseBodyData(exerciseBody, sessionToken))
                }
                // The awaits run in a fixed order. If the emotion upload throws, the later awaits
                // are skipped, the catch runs, and the other uploads are left running unobserved.
                emotionsEvent.await()
                polls.await()
                exercises.await()
            } catch (e: Exception) {
                e.printStackTrace()
                backupError.value = e
            } finally {
                delay(5000)
                isLoadingSaveBackup.value = false
            }
        }
    }

    /**
     * Only sets the restore flag and starts three independent fetches, then returns before any
     * response arrives. The call order does not decide which local table is replaced first.
     */
    fun restoreBackup(sessionToken: String) {
        isLoadingRestoreBackup.value = true
        getEmotionsEvent(SessionToken(sessionToken))
        getExercises(SessionToken(sessionToken))
        getPolls(SessionToken(sessionToken))
    }

    private suspend fun createEmotionsEvent(bodyData: BackupEventDiaryEmotionsBodyData) {
        repoRemote.createEmotionsEvents(bodyData)
    }

    private suspend fun createPolls(bodyData: BackupPollBodyData) {
        repoRemote.createPolls(bodyData)
    }

    private suspend fun createExercises(bodyData: BackupExerciseBodyData) {
        repoRemote.createExercises(bodyData)
    }


    private fun getEmotionsEvent(bodyData: SessionToken) {
        repoRemote.getEmotionsEvents(bodyData, { data: EventDiaryEmotionsRespData ->
            repoLocal.replaceAllEventsDiary(data.emotions_events.map {
                // The server's date and time strings go through toLong, which throws on
                // non-numeric text. Fields are read by position 0 to 7, so each record needs at
                // least eight. Emotion ids are joined with commas, so ids 3 and 7 become "3,7".
                EmotionEvent(
                    date = it.date.toLong(),
                    time = it.time.toLong(),
                    fieldOne = it.fields[0],
                    fieldTwo = it.fields[1],
                    fieldThree = it.fields[2],
                    fieldFor = it.fields[3],
                    fieldFife = it.fields[4],
                    fieldSix = it.fields[5],
                    fieldSeven = it.fields[6],
                    fieldEight = it.fields[7],
                    emotions = it.emotions.joinToString(",") { item -> item.emotion_id.toString() },
                )
            })

        }, { backupError.value = it })
    }

    private fun getPolls(bodyData: SessionToken) {
        repoRemote.getPolls(bodyData, { data: PollRespData ->
            repoLocal.replaceAllPolls(data.polls.map {
                // Only the creation date and the answers, in server order, are kept; no id from
                // the response is set on the rebuilt Poll.
                Poll(
                    dateCreate = it.create_date.toLong(),
                    question = it.questions.map { question ->
                        Answer(
                            question.position, question.assessment, question.comment
                        )
                    },
                )
            })
        }, { backupError.value = it })
    }

    private fun getExercises(bodyData: SessionToken) {
        repoRemote.getExercises(bodyData, { data: ExerciseRespData ->
            repoLocal.replaceAllExercises(data.exercises.map {
                // Fields are read by position 0 to 4. image and type take the first list element,
                // so an empty list throws NoSuchElementException inside the callback.
                Exercise(
                    dateCreate = it.create_date,
                    date = it.date,
                    isArchive = it.is_archive,
                    listString = it.list_string,
                    fieldOne = it.fields[0],
                    fieldTwo = it.fields[1],
                    fieldThree = it.fields[2],
                    fieldFor = it.fields[3],
                    fieldFife = it.fields[4],
                    image = it.images.first(),
                    type = it.type.first(),
                )
            })
        }, {
            // Of the three fetch failures, only this one also prints its stack trace before being
            // published.
            it.printStackTrace()
            backupError.value = it
        })
    }
}
