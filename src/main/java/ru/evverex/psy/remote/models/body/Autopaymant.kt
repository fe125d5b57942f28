/*
 * Data class holding a single Int autopayment value, with generated equality and copy.
 */
package ru.evverex.psy.remote.models.body

data class Autopaymant(val autopayment: Int)
