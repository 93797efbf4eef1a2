/*
 * Gives the chat fragment its dependencies as zero-argument lambdas, so nothing is resolved until
 * a caller invokes one. The view model factory takes most constructor arguments from
 * DependencyHolder's container and takes the link notifier from Koin's global context, which must
 * already be started.
 */
package app.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.chat.ChatViewModel
import app.chat.mapper.MessageRowMapper
import app.chat2.ChatRepository
import app.resources.DependencyHolder
import links.UrlClickNotifier
import org.koin.core.context.GlobalContext
import pl.pridaria.app.R
import providers.ColorsProvider

/** What the chat fragment takes from the SDK's container and Koin. */
internal object ChatProviders {
    /**
     * Each call builds a new factory; the initializer runs only when a ViewModelProvider has to
     * create the ChatViewModel.
     */
    val VIEW_MODEL_FACTORY: () -> ViewModelProvider.Factory = {
        viewModelFactory {
            initializer {
                val container = DependencyHolder.dependencies
                // Reads the values behind the container's property delegates and casts them; a
                // value of another type throws ClassCastException here.
                ChatViewModel(
                    container.`chatProcessor$delegate`.value as ChatRepository,
                    container.`chatItemsMapper$delegate`.value as MessageRowMapper,
                    GlobalContext.get().get<UrlClickNotifier>(),
                    container.getGetFileUploadConfigurationUseCase(),
                    container.getDownloadFileUseCase(),
                    container.getCheckDownloadDirectoryPermissionsUseCase(),
                )
            }
        }
    }
    /**
     * Resolved from Koin on every call, not cached here.
     */
    val PROGRESS_TINT: () -> ColorsProvider = { GlobalContext.get().get<ColorsProvider>() }
    /**
     * Goes through PROGRESS_TINT, so it reads the backgroundColor of whatever ColorsProvider Koin
     * returns at call time.
     */
    val BACKGROUND_COLOR: () -> Int = { PROGRESS_TINT().colors.backgroundColor }
    val CLOSE_ICON: () -> Int = { R.drawable.priledex_ic_close_notification }
}
