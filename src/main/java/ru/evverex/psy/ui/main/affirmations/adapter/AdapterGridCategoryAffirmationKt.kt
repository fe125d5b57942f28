package ru.evverex.psy.ui.main.affirmations.adapter
