/*
 * Lets non-UI code post messages to the text bar. Text comes either as a plain string or as a
 * string resource ID. The data is passed on to whichever presenter registered last. Calls made
 * before any presenter registers are dropped.
 */
package pl.pridaria.app.ui.components.textbar

import android.content.res.Resources
import pl.pridaria.app.R

class TextBarHost(
    private val resources: Resources,
) {

    /**
     * Only one presenter is held at a time. A new registration replaces the previous one.
     */
    private var presenter: TextBarPresenter? = null

    fun register(presenter: TextBarPresenter) {
        this.presenter = presenter
    }

    fun show(text: String, type: Type, duration: Duration = Duration.Brief) {
        presenter?.show(
            TextBarData(
                text = text,
                type = type,
                duration = duration,
            )
        )
    }

    /**
     * Resource-based helpers always use the default Brief duration. Only show lets the caller pick
     * the duration.
     */
    fun showError(resId: Int) {
        show(
            text = resources.getString(resId),
            type = Type.Failure,
        )
    }

    fun showGenericError() {
        showError(R.string.errorMessage_generic_error)
    }

    fun showInfo(resId: Int) {
        show(
            text = resources.getString(resId),
            type = Type.Info,
        )
    }

    fun showSuccess(resId: Int) {
        show(
            text = resources.getString(resId),
            type = Type.Success,
        )
    }
}
