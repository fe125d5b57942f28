package ru.evverex.psy

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Throws if the fragment is detached or the application is not an AppApplication.
 */
val Fragment.app: AppApplication
    get() = requireActivity().application as AppApplication

inline fun <reified VM : ViewModel> ComponentActivity.viewModel(
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline factory: ((extras: CreationExtras) -> VM)? = null
): Lazy<VM> {
    // A supplied factory wins; otherwise the activity's default factory is read on first access.
    val factoryPromise = factory?.asVmFactory() ?: {
        defaultViewModelProviderFactory
    }

    return ViewModelLazy(
        VM::class,
        { viewModelStore },
        factoryPromise,
        { extrasProducer?.invoke() ?: defaultViewModelCreationExtras }
    )
}


inline fun <reified VM : ViewModel> Fragment.viewModel(
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline factory: ((extras: CreationExtras) -> VM)? = null
): Lazy<VM> {
    // Unsynchronized, so read the returned Lazy on the main thread.
    val owner by lazy(LazyThreadSafetyMode.NONE) { this }
    val factoryPromise = factory?.asVmFactory() ?: {
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: defaultViewModelProviderFactory
    }

    return createViewModelLazy(
        VM::class,
        { owner.viewModelStore },
        { extrasProducer?.invoke() ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        factoryPromise
    )
}

@Suppress("FunctionName")
fun ((extras: CreationExtras) -> ViewModel).asVmFactory(): () -> ViewModelProvider.Factory = {
    object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Unchecked cast: a lambda returning another ViewModel type fails with
            // ClassCastException where the result is used.
            return this@asVmFactory(extras) as T
        }
    }
}
