/*
 * Pairs a ChooseProblemViewModel with an index so that one class can stand for four different
 * no-argument callbacks. invoke forwards the model to the ChooseProblemScreenKt function picked by
 * the index and returns that function's result.
 */
package pl.pridaria.app.feature.report.view;

import pl.pridaria.app.feature.report.viewmodel.ChooseProblemViewModel;

// Runs one of the choose-problem screen callbacks, selected by index.
public final class ChooseProblemAction implements gg.a_2 {
    public final int index;
    public final ChooseProblemViewModel model;

    public ChooseProblemAction(ChooseProblemViewModel viewModel, int index) {
        this.index = index;
        this.model = viewModel;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0:
                return ChooseProblemScreenKt.goBack(this.model);
            case 1:
                return ChooseProblemScreenKt.openBikeProblem(this.model);
            case 2:
                return ChooseProblemScreenKt.openStationProblem(this.model);
            // Any index other than 0, 1 or 2, negative values included, falls through to
            // openOtherProblem.
            default:
                return ChooseProblemScreenKt.openOtherProblem(this.model);
        }
    }
}
