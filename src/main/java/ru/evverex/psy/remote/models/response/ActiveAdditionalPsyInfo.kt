/*
 * Describes one active add-on with a required tag and duration text, an optional record id and
 * epoch-second times; both flags default to false.
 */
package ru.evverex.psy.remote.models.response

data class ActiveAdditionalPsyInfo(
    val recordId: String? = null,
    val tag: String,
    val subscriptionDurationText: String,
    val autopayment: Boolean = false,
    val isForever: Boolean = false,
    val periodEndEpochSec: Long? = null,
    val plannedPayEpochSec: Long? = null
)
