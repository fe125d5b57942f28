/*
 * Loads affirmation content once, in init, when createFactory builds the view model. A null or
 * empty id requests a fixed collection; otherwise the collection with the given id is requested.
 * In both cases LoadContent.postForceNoTimeout is called with the affirmation type, and the result
 * is filtered to ElementContent and posted to imagesContent.
 */
package ru.evverex.psy.ui.main.affirmations.details_affirmation

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import ru.evverex.psy.remote.models.response.content.ElementContent

private const val TYPE = "affirmation"
private const val CONTENT_ID_IMAGES =
	"c2d40db9b9cc3faf4a2db73585868296103027da43a00e6bad13f0b20b4b18de"

class DetailsAffirmationViewModel(private val context: Context, contentId: String?) : ViewModel() {
	
	private var _imagesContent: MutableLiveData<List<ElementContent>> = MutableLiveData()
	val imagesContent: MutableLiveData<List<ElementContent>> = _imagesContent
	
	init {
		// The two branches use different callback types: the fixed collection gets
		// ContentCollectionHome, and a specific id gets ContentCollectionDetail.
		if (contentId.isNullOrEmpty()) {
			LoadContent(context).apply {
				postForceNoTimeout(
					object : ContentCollectionHomeCallback {
						override fun success(data: ContentCollectionHome) {
							val images =
								data.content.elements?.filterIsInstance<ElementContent>()?.toMutableList()
							// postValue hands the value to the main thread for observers. A
							// missing element list is posted as an empty list, so observers never
							// receive null.
							_imagesContent.postValue(images ?: mutableListOf())
						}
					},
					contentId = CONTENT_ID_IMAGES,
					type = TYPE
				)
			}
		} else {
			LoadContent(context).apply {
				postForceNoTimeout(
					object: ContentCollectionCallback {
						override fun success(data: ContentCollectionDetail) {
							val contentList =
								data.content?.elements?.filterIsInstance<ElementContent>()
								?.toMutableList()
							
							_imagesContent.postValue(contentList?: mutableListOf())
						}
					},
					TYPE,
					contentId
				)
			}
		}
	}
	
	companion object {
		/**
		 * The fragment passes the application context here, and the view model keeps that context
		 * for its whole life.
		 */
		fun createFactory(context: Context, contentId: String?): ViewModelProvider.Factory {
			return viewModelFactory {
				initializer {
					DetailsAffirmationViewModel(context, contentId)
				}
			}
		}
	}
}
