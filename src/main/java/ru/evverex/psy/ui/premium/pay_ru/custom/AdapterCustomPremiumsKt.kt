package ru.evverex.psy.ui.premium.pay_ru.custom
