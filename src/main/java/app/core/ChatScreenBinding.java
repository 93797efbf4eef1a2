/*
 * Holds the chat screen's views in final fields set once by the constructor and exposes the root
 * layout through getRoot. It does no view lookup or null checking itself.
 */
package app.core;

import ai.priledex.ui.view.ChatInputView;
import ai.priledex.ui.view.NotificationBar;
import ai.priledex.ui.view.PriledexLogoView;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ResultObserver;

public final class ChatScreenBinding implements ResultObserver {
    public final ConstraintLayout root;
    public final ChatInputView inputView;
    public final ConstraintLayout composerLayout;
    public final ProgressBar progressBar;
    public final NotificationBar notificationBar;
    public final RecyclerView recyclerView;
    public final PriledexLogoView logoView;

    /**
     * Two parameters share the type ConstraintLayout, so callers must pass root before
     * composerLayout; swapping them still compiles but makes getRoot return the composer.
     */
    public ChatScreenBinding(ConstraintLayout root, ChatInputView inputView, ConstraintLayout composerLayout,
                             ProgressBar progressBar, NotificationBar notificationBar,
                             RecyclerView recyclerView, PriledexLogoView logoView) {
        this.root = root;
        this.inputView = inputView;
        this.composerLayout = composerLayout;
        this.progressBar = progressBar;
        this.notificationBar = notificationBar;
        this.recyclerView = recyclerView;
        this.logoView = logoView;
    }

    /**
     * Returns root only; composerLayout is never handed out here.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
