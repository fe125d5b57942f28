/*
 * Backs the home screen: on construction it adds the default emotion categories to the local
 * repository when none exist yet. It exposes locally stored categories, notes and polls as
 * LiveData, and fetches remote content whose success callbacks write into the MutableLiveData
 * fields. notes and polls are lateinit and are assigned only by getEx and getListPolls, so those
 * calls must come before either is read. Remote failures are printed; only getActiveCourse acts on
 * one, by clearing a preference.
 */
package ru.evverex.psy.ui.main

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import ru.evverex.psy.base.BaseRemoteViewModel
import ru.evverex.psy.data.Repository
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.Poll
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.models.emotions.CategoryEmotionsLocal
import ru.evverex.psy.models.emotions.CategoryWithEmotions
import ru.evverex.psy.models.emotions.EmotionLocal
import ru.evverex.psy.remote.models.ErrorWrapper
import ru.evverex.psy.remote.models.UIException
import ru.evverex.psy.remote.models.body.AppInfo
import ru.evverex.psy.remote.models.body.DeviceToken
import ru.evverex.psy.remote.models.body.SessionToken
import ru.evverex.psy.remote.models.body.UpdateUserInfo
import ru.evverex.psy.remote.models.body.Version
import ru.evverex.psy.remote.models.body.content.FilterContent
import ru.evverex.psy.remote.models.response.content.Content
import ru.evverex.psy.remote.models.response.content.ElementContent
import ru.evverex.psy.remote.models.response.courses.ActiveCourseResp
import ru.evverex.psy.ui.main.affirmations.AffirmationsFragment
import ru.evverex.psy.ui.main.diary_emotions.table_emotions.TableEmotionsFragment
import ru.evverex.psy.ui.main.smart_notebook.edit.TypeNotes
import ru.evverex.psy.utils.Prefs

/**
 * Sent as the phone-model field of every updateUserInfo request.
 */
const val PHONE_MODEL = "android"
/**
 * App identifier, sent both as the app field and inside AppInfo.
 */
const val PSY = "psy"

class HomeViewModel : BaseRemoteViewModel() {

    private val repo = Repository.get()

    val activeCourse = MutableLiveData<ActiveCourseResp>()
    val content = MutableLiveData<List<Content>>()
    val elementsContent = MutableLiveData<List<ElementContent>>()

    /**
     * Assigned before the init block runs createDefaultEmotion, because Kotlin runs property
     * initialisers and init blocks in declaration order.
     */
    val categoryEmotionsLocal: LiveData<List<CategoryWithEmotions>> = repo.getListCategoryEmotionsLiveData()

    /**
     * Unset until getAiAnalisys gets a non-empty response; after that it is true only if some
     * returned text is premium.
     */
    val isAiAnalisys = MutableLiveData<Boolean>()

    /**
     * Reading this before getListPolls throws UninitializedPropertyAccessException.
     */
    lateinit var polls: LiveData<List<Poll>>

    init {
        createDefaultEmotion()
    }


    /**
     * Each call swaps in a new LiveData of non-archived exercises, so observers of the previous
     * instance get nothing from the new one.
     */
    fun getEx(typeEx: TypeEx) {
        notes = repo.getExListByArchive(typeEx, false)
    }

    lateinit var notes: LiveData<List<Exercise>>

    /**
     * Works on the current snapshot of notes and returns null if no value has been emitted yet.
     * dateCreate is read as epoch milliseconds and turned into a date in the device's time zone.
     * For example, 22:30 UTC counts as the next day in a UTC+3 zone. When several notes match, the
     * first in list order wins.
     */
    fun getTodayNoteByType(type: TypeNotes): Exercise? {
        val currentNotes = notes.value ?: return null
        val today = LocalDate.now()

        Log.d(
            "SmartNoteBookFragment",
            "Ищем заметку с типом=${type.name}, сегодня=$today"
        )

        // Логируем все заметки
        currentNotes.forEach { note ->
            val noteDate = Instant.ofEpochMilli(note.dateCreate)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
            Log.d(
                "SmartNoteBookFragment",
                "note.id=${note.id}, fieldEight=${note.fieldEight}, originalDate=${note.dateCreate}, convertedDate=$noteDate"
            )
        }

        return currentNotes.firstOrNull { note ->
            val noteDate = Instant.ofEpochMilli(note.dateCreate)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
            // fieldEight must equal the enum constant's name exactly, and the date must be today's
            // local date.
            note.fieldEight == type.name && noteDate == today
        }
    }

    /**
     * Requests Russian content of the meditation type, gathers the texts of every content item and
     * keeps only those whose is_premium is exactly false. It then shuffles them and takes at most
     * three. For example, items with 4 and 1 free texts give 5 candidates, of which 3 are picked
     * at random.
     */
    fun getAudioMeditations(sessionToken: String) {
        repoRemote.getContents(
            FilterContent(
                session_token = sessionToken,
                lang = "ru",
                type = "Медитации"
            ),
            {
                // An empty or null response leaves the previous value in place.
                if (!it.content.isNullOrEmpty()) {
                    elementsContent.value = it.content
                        ?.map { content -> content.texts?.filter { text -> text.is_premium == false }?: emptyList() }
                        ?.flatten()
                        ?.shuffled()
                        ?.take(3)
                }
            },
            { it.printStackTrace() }
        )
    }


    fun getAiAnalisys(sessionToken: String) {
        repoRemote.getContents(
            FilterContent(
                session_token = sessionToken,
                content_ids = listOf("3590f0c8cc481cadba61fcf686ea7ab3fba06b6ef546d3284198fd8f1f5e84e7")
            ),
            {
                if (!it.content.isNullOrEmpty()) {
                    // Null texts count as an empty list. If no text has is_premium equal to true,
                    // the result is false.
                    isAiAnalisys.value = it.content?.map { content ->
                        content.texts?.map { text ->
                            text.is_premium
                        } ?: emptyList()
                    }?.flatten()?.any { item -> item == true }
                }
            },
            { it.printStackTrace() }
        )
    }


    /**
     * A random free category id is drawn from both lists, and then one is chosen by language.
     */
    fun getAffirmations(sessionToken: String, lang: String) {
        val affIdRU =
            AffirmationsFragment.categoryIdsFreeRU.shuffled().first()
        val affIdEn =
            AffirmationsFragment.categoryIdsFreeEn.shuffled().first()

        // Only "ru" selects the Russian list; any other language code uses the English list.
        val affId = if (lang == "ru") affIdRU else affIdEn
        repoRemote.getContents(
            FilterContent(
                session_token = sessionToken,
                app = "psy",
                lang = lang,
                content_ids = listOf(
                    affId
                )
            ),
            {
                // content is replaced only by a non-empty response.
                if (!it.content.isNullOrEmpty()) {
                    content.value = it.content
                }
            },
            { it.printStackTrace() }
        )

    }


    private fun createDefaultEmotion() {
        // Не создаём повторно, если категории уже есть
        val existingCategories = repo.getListCategoryEmotions()
        if (existingCategories.isNotEmpty()) {
            Log.d(javaClass.simpleName, "createDefaultEmotion: not creating")
            return
        }


        // The catalog position becomes both sorter and nameResDefaultPosition. The emoji code
        // point is converted with Character.toChars, which also handles characters that need a
        // surrogate pair. The id returned for each created category links its emotions.
        TableEmotionsFragment.catalogEmo
            .forEachIndexed { index, cat ->
                val categoryId = repo
                    .createCategoryEmotions(
                        CategoryEmotionsLocal(
                            sorter = index,
                            nameResDefaultPosition = index,
                            color = cat.color,
                            emoji = String(Character.toChars(cat.emoji))
                        )
                    )
                // Each emotion stores its category's color and links to the created category
                // through categoryId.
                val listEmo = cat.emotions.map { emotion ->
                    EmotionLocal(
                        color = cat.color,
                        nameResDefaultPosition = TableEmotionsFragment.emotionNameIds.indexOf(emotion),
                        categoryId = categoryId
                    )
                }
                // Emotions are inserted one category at a time, right after their category is
                // created.
                repo.createEmotions(listEmo)
            }
        Log.d(javaClass.simpleName, "createDefaultEmotion: created")
    }


    fun getListPolls() {
        polls = repo.getListPolls()
    }


    fun updateUserInfo(
        lang: String,
        timezone: String,
        sessionToken: String,
        deviceToken: String,
        version: String
    ) {
        // Both callbacks are empty, so neither the result nor a failure has any effect here.
        repoRemote.updateUserInfo(
            UpdateUserInfo(
                lang,
                PSY,
                timezone,
                sessionToken,
                PHONE_MODEL,
                AppInfo(
                    PSY
                ),
                device_token = DeviceToken(
                    deviceToken
                ),
                version = Version(
                    version
                )
            ), {}, {})
    }


    /**
     * A successful response is written to activeCourse.
     */
    fun getActiveCourse(sessionToken: String, prefs: Prefs) {
        repoRemote.getActiveCourse(
            SessionToken(sessionToken),
            {
                this.activeCourse.value = it
            },
            {
                // Only an ACTIVE_COURSE_IS_EMPTY status in the first error clears hasActiveCourse;
                // any other failure leaves the preference unchanged.
                if (it is UIException && it.errors[0].error.status == "ACTIVE_COURSE_IS_EMPTY") {
                    prefs.hasActiveCourse = false
                }
                it.printStackTrace()
            })
    }
}
