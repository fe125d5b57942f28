package ru.evverex.psy.ui.exercise.base.ex_list
