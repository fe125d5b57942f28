/*
 * Loads emotion events and emotions from the repository and sends a prompt to the OpenAI service.
 * It stores the AI reply or error in replyChat and saves an accepted analysis as a
 * personal-analysis exercise. replyChat goes through Loading and then Success or Error for each
 * sendMessage call.
 */
package ru.evverex.psy.ui.main.person_analysis.ai_analysis

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.models.emotions.EmotionEvent
import ru.evverex.psy.models.emotions.EmotionLocal
import ru.evverex.psy.remote.openai.OpenAiClient
import ru.evverex.psy.remote.openai.OpenAiRequest
import ru.evverex.psy.remote.openai.OpenAiResponse
import ru.evverex.psy.ui.exercise.base.BaseViewModel

class AiAnalysisViewModel : BaseViewModel() {
    /**
     * Reading this before getEmotions has been called throws, because the lateinit property is not
     * yet assigned.
     */
    lateinit var emoEvents: LiveData<List<EmotionEvent>>
    val replyChat = MutableLiveData<RequestState<String>>()
    fun getEmotions() {
        emoEvents = repo.emoEventsList
    }

    fun getEmotionsByIds(ids: Collection<Long>): List<EmotionLocal> = repo.getEmotionsByIds(ids)
    fun sendMessage(message: String) {
        // Loading is set right away on the caller's thread, before the asynchronous call is
        // queued.
        replyChat.value = RequestState.Loading
        val request = OpenAiRequest(message)
        OpenAiClient.openAiService.complete(request)
            .enqueue(object : Callback<OpenAiResponse> {
                override fun onResponse(
                    call: Call<OpenAiResponse>,
                    response: Response<OpenAiResponse>
                ) {
                    Log.d("response", "response = $response")
                    val answer = response.body()?.response
                    // An HTTP success with a missing body or missing response field is still
                    // reported as an error.
                    if (response.isSuccessful && answer != null) {
                        replyChat.value = RequestState.Success(answer)
                    } else {
                        replyChat.value = RequestState.Error(IllegalStateException("Response unsuccessful"))
                        Log.d(
                            "Chat",
                            "response = $response"
                        )
                    }
                }

                // Covers network and conversion failures, which never reach onResponse.
                override fun onFailure(call: Call<OpenAiResponse>, t: Throwable) {
                    t.printStackTrace()
                    replyChat.value = RequestState.Error(t)
                }
            })
    }

    /**
     * Stores the text in fieldSeven with the marker JUST_NOTES in fieldEight, timestamped with the
     * current time.
     */
    fun add(fieldSeven: String) {
        val exercise = Exercise(
            dateCreate = System.currentTimeMillis(),
            type = TypeEx.PERSONAL_ANALYSIS,
            fieldSeven = fieldSeven,
            fieldEight = "JUST_NOTES"
        )
        repo.addExercise(exercise)
    }
}
