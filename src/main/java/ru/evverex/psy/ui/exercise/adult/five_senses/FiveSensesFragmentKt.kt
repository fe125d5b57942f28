package ru.evverex.psy.ui.exercise.adult.five_senses
