/*
 * Shows the reply text from ChatViewModel, and shows the activity's bottom navigation while the
 * fragment is started, hiding it again on stop.
 */
package ru.evverex.psy.ui.chat

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ru.evverex.psy.AppActivity
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentChatBinding

class ChatFragment : BindingFragment<FragmentChatBinding>(FragmentChatBinding::inflate) {

    private val viewModel:ChatViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is never touched afterward.
        viewModel.replyChat.observe(viewLifecycleOwner){
            binding.reply.setText(it)
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as AppActivity).setBottomNavigationVisible(true)
    }

    override fun onStop() {
        super.onStop()
        (activity as AppActivity).setBottomNavigationVisible(false)
    }
}
