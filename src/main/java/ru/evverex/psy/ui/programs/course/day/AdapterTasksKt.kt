package ru.evverex.psy.ui.programs.course.day
