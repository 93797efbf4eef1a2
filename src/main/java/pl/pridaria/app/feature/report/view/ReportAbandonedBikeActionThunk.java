/*
 * Packages the submit actions of the abandoned-bike report screen as no-argument callbacks. Each
 * instance captures its arguments at construction and replays them into a static screen handler
 * when invoke() runs. The kind field decides which handler is called and how the untyped first and
 * second slots are cast back. So the constructor chosen is what keeps the slot types and the casts
 * in step.
 */
package pl.pridaria.app.feature.report.view;

import coroutines.CoroutineScope;

import functions.Function0;

import pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel;

import screen.ScreenContext;

import app.tasks.AddressEditingState;
import state.ReportTask;

// The constructor used fixes kind: 0 submits the report, 1 submits the address fields.
public final class ReportAbandonedBikeActionThunk implements Function0 {
    public final int kind;
    public final ReportAbandonedBikeViewModel viewModel;
    /**
     * Typed as Object so one slot can hold a CoroutineScope for kind 0 or an AddressEditingState
     * for kind 1.
     */
    public final Object first;
    public final Object second;
    public final ReportTask third;
    /**
     * Set only by the kind 1 constructor; it stays null for kind 0, which reads third instead.
     */
    private AddressEditingState thirdAddress;

    public ReportAbandonedBikeActionThunk(CoroutineScope coroutineScope, ReportAbandonedBikeViewModel reportAbandonedBikeViewModel, ScreenContext screenContext, ReportTask reportTask) {
        this.kind = 0;
        this.first = coroutineScope;
        this.viewModel = reportAbandonedBikeViewModel;
        this.second = screenContext;
        this.third = reportTask;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.submitReport((CoroutineScope) this.first, this.viewModel, (ScreenContext) this.second, this.third);
            default:
                // With kind 1, first, second and thirdAddress are the three address states in the order
                // passed to the second constructor.
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.submitAddress(this.viewModel, (AddressEditingState) this.first, (AddressEditingState) this.second, this.thirdAddress);
        }
    }

    public ReportAbandonedBikeActionThunk(ReportAbandonedBikeViewModel reportAbandonedBikeViewModel, AddressEditingState addressEditingState, AddressEditingState addressEditingState2, AddressEditingState addressEditingState3) {
        this.kind = 1;
        this.viewModel = reportAbandonedBikeViewModel;
        this.first = addressEditingState;
        this.second = addressEditingState2;
        // third is typed as ReportTask, so the third address state is stored in thirdAddress
        // instead.
        this.third = null;
        this.thirdAddress = addressEditingState3;
    }
}
