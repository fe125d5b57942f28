/*
 * Lists the subscription lengths a premium purchase can have, from one month to unlimited.
 */
package ru.evverex.psy.remote.models

enum class TypePremiumDuration {
    one_month,
    three_month,
    one_year,

    /**
     * Бессрочная подписка
     */
    forever
}
