package ru.evverex.psy.ui.main.diary_emotions.adapter
