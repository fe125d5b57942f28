package ru.evverex.psy.ui.exercise.base

import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.app
import ru.evverex.psy.data.Repository
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.models.user.User
import ru.evverex.psy.ui.exercise.base.ex_list.ExListFragment
import ru.evverex.psy.ui.premium.trial.PupaPremiumFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.isProNow
import ru.evverex.psy.utils.replaceFragment

/**
 * Пункт меню раздела упражнений: type — записи, которые он считает (null — без счётчика), open — экран.
 */
class ExMenuItem(
    @StringRes val title: Int,
    @DrawableRes val image: Int,
    val type: TypeEx?,
    val isPro: Boolean = false,
    val open: () -> Fragment = { ExListFragment.newInstance(title, type!!) },
)

/**
 * Fills a section menu with entry counts and PRO locks. The section progress is the share of
 * counted kinds that have an entry; it is shown and kept in the user through saveProgress.
 */
fun Fragment.initExMenu(
    menuRv: RecyclerView,
    progress: ProgressBar,
    count: TextView,
    items: List<ExMenuItem>,
    saveProgress: (User, Int) -> User,
) {
    val isPro = isProNow(Prefs(requireContext()))
    val counts = arrayOfNulls<Int>(items.size)
    val adapterMenu = AdapterMenuExercizes { pos, _ ->
        replaceFragment(if (items[pos].isPro && !isPro) PupaPremiumFragment() else items[pos].open(), true)
    }
    menuRv.layoutManager = LinearLayoutManager(requireContext())
    menuRv.adapter = adapterMenu
    val update = {
        adapterMenu.items = items.mapIndexed { i, item ->
            MenuEx(getString(item.title), item.image, counts[i], item.isPro && !isPro)
        }
        val percent = 100 * counts.count { it != null && it > 0 } / items.count { it.type != null }
        progress.progress = percent
        count.text = "$percent%"
        app.userData.value?.let { user ->
            val changed = saveProgress(user, percent)
            if (changed != user) app.userData.value = changed
        }
    }
    items.forEachIndexed { i, item ->
        item.type?.let {
            Repository.get().getExListByArchive(it, false).observe(viewLifecycleOwner) { list ->
                counts[i] = list.size
                update()
            }
        }
    }
    update()
}
