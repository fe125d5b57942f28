/*
 * Product IDs queried from billing and matched against ProductDetails.productId.
 */
@file:JvmName("DiscountFragmentKt")

package ru.evverex.psy.ui.premium.discount

const val PRODUCT_YEAR = "premium_1_year"
const val PRODUCT_YEAR_BIG_PRICE = "pro_year_3k"
const val PRODUCT_DISCOUNT_YEAR = "discount_year"
