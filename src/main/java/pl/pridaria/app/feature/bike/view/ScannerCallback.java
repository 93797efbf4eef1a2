/*
 * Serves as one Function1 type for six separate callbacks covering scanning, camera preview,
 * bookings, map markers, card editing and station details. The constructor captures up to three
 * objects and an id. Invoke later takes one argument and, by id, casts the captured objects and
 * the argument to the types that branch expects before calling a static helper. What first, second
 * and third mean therefore depends on the id, and a wrong combination shows up only as a
 * ClassCastException when invoked.
 */
package pl.pridaria.app.feature.bike.view;

import android.content.Context;

import androidx.lifecycle.x_2;

import java.util.List;

import app.tasks.AddressEditingState;

import functions.Function0;
import functions.Function1;

import app.ui.ColumnScope;

import pl.pridaria.app.domain.map.MapPoint;
import pl.pridaria.app.feature.bike.viewmodel.ScanViewModel;
import pl.pridaria.app.feature.bookings.BookingsScreenKt;
import pl.pridaria.app.feature.bookings.BookingsViewState;
import pl.pridaria.app.feature.camera.CameraScreenKt;
import pl.pridaria.app.feature.camera.CameraViewModel;
import pl.pridaria.app.feature.map.marker.CameraRegionUpdate;
import pl.pridaria.app.feature.map.marker.NBitmapDescriptor;
import pl.pridaria.app.feature.map.model.MarkerManager;
import pl.pridaria.app.feature.warsawcard.EditWarsawCardScreenKt;
import pl.pridaria.app.feature.warsawcard.data.EditWarsawCardBottomSheet;
import pl.pridaria.app.ui.components.stationdetails.StationDetailsViewModel;

import station.StationDetailsResult;

import coroutines.CoroutineScope;

import scanner.ScannerConfig;

import sheet.SheetState;

public final class ScannerCallback implements Function1 {
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The id is the last constructor parameter, after the three captured objects.
     */
    public ScannerCallback(Object first, Object second, Object third, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object argument) {
        // Cases 0 and 2 both build a preview from a Context using the same config and second
        // object; they differ only in whether a ScanViewModel or a CameraViewModel is passed.
        switch (this.id) {
            case 0:
                return ScannerViewKt.createPreviewView((ScannerConfig) this.first, (x_2) this.second, (ScanViewModel) this.third, (Context) argument);
            case 1:
                return BookingsScreenKt.addBookingItems((List) this.first, (BookingsViewState) this.second, (Function1) this.third, (ColumnScope) argument);
            case 2:
                return CameraScreenKt.createPreviewView((ScannerConfig) this.first, (x_2) this.second, (CameraViewModel) this.third, (Context) argument);
            case 3:
                return MarkerManager.onLandmarkRendered((MarkerManager) this.first, (List) this.second, (CameraRegionUpdate) this.third, (NBitmapDescriptor) argument);
            case 4:
                return EditWarsawCardScreenKt.onBottomSheetSelected((CoroutineScope) this.first, (AddressEditingState) this.second, (SheetState) this.third, (EditWarsawCardBottomSheet) argument);
            // Any id above 4, or any negative id, lands on the station details handler.
            default:
                return StationDetailsViewModel.onStationDetailsFetched((StationDetailsViewModel) this.first, (Function0) this.second, (MapPoint) this.third, (StationDetailsResult) argument);
        }
    }
}
