package ru.evverex.psy.data.dao

/**
 * One grouped emotions value and how many rows share it.
 */
class EmotionStatistic(val emotionsStatistic: String, val count: Int) {
}
