package ru.evverex.psy.ui.main.smart_notebook
