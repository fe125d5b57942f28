package ru.evverex.psy.ui.main.affirmations

import androidx.lifecycle.MutableLiveData
import ru.evverex.psy.base.BaseRemoteViewModel
import ru.evverex.psy.remote.models.body.content.FilterContent
import ru.evverex.psy.remote.models.response.content.Content

class AffirmationViewModel : BaseRemoteViewModel() {


    val content = MutableLiveData<List<Content>>()
    /**
     * The failure of the last request, until the screen has shown it.
     */
    val error = MutableLiveData<Throwable?>()


    fun getContents(sessionToken:String, lang:String){
        repoRemote.getContents(
            FilterContent(
                session_token = sessionToken,
                app = "psy",
                lang = lang,
                type = "affirmation"
            ),{
                val contents = it.content
                // A null result leaves the last list in place, and observers are not
                // notified.
                if (contents != null) content.value = contents
            },{
                // content keeps its previous value, and the screen shows the failure.
                it.printStackTrace()
                error.value = it
            }
        )
    }
}
