/*
 * Turns an index and a view model into a no-argument action: invoke() passes the model to one of
 * three static handlers and returns that handler's result.
 */
package pl.pridaria.app.feature.warsawcard;

import gg.a_2;

public final class WarsawCardScreenSupplier implements a_2 {

    public final int screenIndex;
    public final EditWarsawCardViewModel viewModel;

    public WarsawCardScreenSupplier(EditWarsawCardViewModel model, int index) {
        this.screenIndex = index;
        this.viewModel = model;
    }

    // The index selects which lambda body this instance stands for.
    @Override
    public final Object invoke() {
        // Index 0 falls through the empty case to deleteCardFromModel, 1 goes to goBackFromModel,
        // and every other value, 2 or 7 alike, reaches onGoBack.
        switch (this.screenIndex) {
            default: {
                return EditWarsawCardScreenKt.onGoBack(this.viewModel);
            }
            case 1: {
                return EditWarsawCardScreenKt$EditWarsawCardScreen$3.goBackFromModel(this.viewModel);
            }
            case 0: 
        }
        return EditWarsawCardScreenKt$EditWarsawCardScreen$2.deleteCardFromModel(this.viewModel);
    }
}
