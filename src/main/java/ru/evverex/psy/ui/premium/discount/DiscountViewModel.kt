/*
 * A view model for the discount screen that adds nothing to BaseRemoteViewModel.
 */
package ru.evverex.psy.ui.premium.discount

import ru.evverex.psy.base.BaseRemoteViewModel

class DiscountViewModel : BaseRemoteViewModel() {

}
