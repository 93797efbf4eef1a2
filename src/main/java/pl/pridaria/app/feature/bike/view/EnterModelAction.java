/*
 * Turns an EnterViewModel and an id into a no-argument action. Invoke routes the stored model to
 * one of three static helpers.
 */
package pl.pridaria.app.feature.bike.view;

import functions.Function0;

import pl.pridaria.app.feature.bike.viewmodel.EnterViewModel;

public final class EnterModelAction implements Function0 {
    public final int id;
    public final EnterViewModel model;

    /**
     * The model comes first and the id second, the reverse of the field order.
     */
    public EnterModelAction(EnterViewModel enterViewModel, int id) {
        this.id = id;
        this.model = enterViewModel;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 are the two back actions. Any other id, including a negative one, requests
        // location enabling.
        switch (this.id) {
            case 0:
                return EnterScreenKt$EnterScreen$3.goBack(this.model);
            case 1:
                return EnterScreenKt$EnterScreen$3.goBackFromButton(this.model);
            default:
                return EnterScreenKt.enableLocationRequest(this.model);
        }
    }
}
