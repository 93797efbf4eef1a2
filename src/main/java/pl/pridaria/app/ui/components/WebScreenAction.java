/*
 * Runs one of two web-screen back handlers with a stored MutableState and click callback: kind 0
 * calls the back-button-click handler, and any other value calls the back-press handler.
 */
package pl.pridaria.app.ui.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class WebScreenAction implements Function0 {
    public final int kind;
    public final MutableState state;
    public final Function0 onClick;

    public WebScreenAction(MutableState state, Function0 onClick, int kind) {
        this.kind = kind;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return WebScreenContentKt.onBackButtonClicked(state, onClick);
            default:
                return WebScreenContentKt.onBackButtonPressed(state, onClick);
        }
    }
}
