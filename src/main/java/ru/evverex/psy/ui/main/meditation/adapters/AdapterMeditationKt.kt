package ru.evverex.psy.ui.main.meditation.adapters
