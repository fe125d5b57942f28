/*
 * Backs the AI diary edit screen: it loads an emotion event, sends a message to the OpenAI client
 * and writes a given text into the event's fieldFife. getEmoEventById must run before update,
 * because update reads the event that the forever-observer copies into emotionEvent and does
 * nothing while that is still null. sendMessage reports progress through replyChat as Loading,
 * then Success or Error, and database writes run on the IO dispatcher.
 */
package ru.evverex.psy.ui.main.diary_emotions.edit

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.evverex.psy.models.emotions.EmotionEvent
import ru.evverex.psy.models.emotions.EmotionLocal
import ru.evverex.psy.remote.openai.OpenAiClient
import ru.evverex.psy.remote.openai.OpenAiRequest
import ru.evverex.psy.remote.openai.OpenAiResponse
import ru.evverex.psy.ui.exercise.base.BaseViewModel
import ru.evverex.psy.ui.main.person_analysis.ai_analysis.RequestState

class EditAiDiaryViewModel : BaseViewModel() {


    val replyChat: MutableLiveData<RequestState<String>> = MutableLiveData()
    val emotionEvent = MutableLiveData<EmotionEvent>()


    /**
     * Blocks the caller until the repository query finishes on the IO dispatcher, then returns its
     * list directly.
     */
    fun getEmotionsByIds(ids: Collection<Long>): List<EmotionLocal> = runBlocking {
        CoroutineScope(Dispatchers.IO).async {
            repo.getEmotionsByIds(ids)
        }.await()
    }


    private var eventSource: LiveData<EmotionEvent>? = null
    private val eventObserver = Observer<EmotionEvent?> {
        emotionEvent.value = it
        Log.d("EditAIDiary", "Got event: $it")
    }

    fun getEmoEventById(id: Long) {
        // The observer has no lifecycle owner: a new call moves it to the new event, and
        // onCleared removes it.
        eventSource?.removeObserver(eventObserver)
        eventSource = repo.getEmoEventById(id).apply { observeForever(eventObserver) }
    }

    override fun onCleared() {
        eventSource?.removeObserver(eventObserver)
        super.onCleared()
    }

    fun sendMessage(message: String) {
        // Set before the call is queued, so observers see Loading first; the callbacks assign
        // values directly, which works because Retrofit on Android delivers them on the main
        // thread.
        replyChat.value = RequestState.Loading
        val request = OpenAiRequest(message)
        OpenAiClient.openAiService.complete(request).enqueue(object : Callback<OpenAiResponse> {
            override fun onResponse(
                call: Call<OpenAiResponse>,
                response: Response<OpenAiResponse>,
            ) {
                // A successful HTTP code with a missing body or a null response field is still
                // reported as an Error.
                val responseBody = response.body()?.response
                if (response.isSuccessful && responseBody != null) {
                    replyChat.value = RequestState.Success(responseBody)
                } else {
                    replyChat.value = RequestState.Error(IllegalStateException("Response unsuccessful"))
                    Log.d("EditAiDiary", "response = $response")
                }
            }

            override fun onFailure(call: Call<OpenAiResponse>, t: Throwable) {
                t.printStackTrace()
                replyChat.value = RequestState.Error(t)
            }
        })
    }

    fun update(fieldFive: String) {
        // Uses only the current value; if no event has arrived yet, nothing is saved.
        emotionEvent.value.let {
            Log.d("EditAIDiary", "Current event for update: $it")
            if (it != null) {
                // Copies every field except the fifth, which takes the new text; keeping the id
                // makes the update target the same stored event.
                val updatedEmotionEvent = EmotionEvent(
                    id = it.id,
                    date = it.date,
                    time = it.time,
                    fieldOne = it.fieldOne,
                    fieldTwo = it.fieldTwo,
                    fieldThree = it.fieldThree,
                    fieldFor = it.fieldFor,
                    fieldFife = fieldFive,
                    emotions = it.emotions
                )

                viewModelScope.launch(Dispatchers.IO) {
                    repo.updateEmoEvent(updatedEmotionEvent)
                }
            }
        }
    }
}
