package ru.evverex.psy.ui.main.my_day
