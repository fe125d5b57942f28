/*
 * Holds the reply text as LiveData that ChatFragment observes and displays.
 */
package ru.evverex.psy.ui.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ChatViewModel : ViewModel() {
    val replyChat = MutableLiveData<String>()
}
