/*
 * Two-argument callback that replays one of thirty preview composables chosen by kind, passing the
 * stored int arg0 first and then the Composer and changed flags it receives. Each branch casts the
 * first argument to Composer and unboxes the second from Integer, so a caller must pass exactly
 * those types; a null second argument fails on unboxing. Kinds 0 to 3 reach screens of this
 * package, kinds 4 to 28 reach the shared ui.components previews, and every other value, not only
 * 29, lands in the default branch. invoke returns whatever the chosen preview function returns.
 */
package pl.pridaria.app.feature.warsawcard;

import app.tasks.Composer;

import gg.Function2;

import pl.pridaria.app.ui.components.AccountBlockedBottomSheetKt;
import pl.pridaria.app.ui.components.ActionButtonKt;
import pl.pridaria.app.ui.components.ActionButtonSecondaryKt;
import pl.pridaria.app.ui.components.Bike4gRideEndBottomSheetKt;
import pl.pridaria.app.ui.components.BookingCancellationBottomSheetKt;
import pl.pridaria.app.ui.components.BookingInfoBottomSheetKt;
import pl.pridaria.app.ui.components.ButtonsKt;
import pl.pridaria.app.ui.components.EmaINotVerifiedBottomSheetKt;
import pl.pridaria.app.ui.components.FiltersBottomSheetKt;
import pl.pridaria.app.ui.components.LegendBottomSheetKt;
import pl.pridaria.app.ui.components.LocationBottomSheetKt;
import pl.pridaria.app.ui.components.MapButtonsKt;
import pl.pridaria.app.ui.components.MigrationDialogKt;
import pl.pridaria.app.ui.components.NotEnoughMoneyBottomSheetKt;
import pl.pridaria.app.ui.components.OpenFrameLockBottomSheetKt;
import pl.pridaria.app.ui.components.ProfileDataNotFilledBottomSheetKt;
import pl.pridaria.app.ui.components.RentBreakFinishedBottomSheetKt;
import pl.pridaria.app.ui.components.RentBreakStartedBottomSheetKt;

// Shared recomposition lambda; kind selects which composable body is re-run.
public final class WarsawCardComposeInvoker2 implements Function2 {
	/**
	 * Fixed at construction and read only by invoke; values outside 0 to 28 all run the
	 * RentBreakStarted preview.
	 */
	public final int kind;

	/**
	 * Passed unchanged as the first argument of every preview call; this class never reads it
	 * otherwise.
	 */
	public final int arg0;

	/**
	 * Parameters come in (arg0, kind) order while the fields are assigned kind first; for example
	 * new WarsawCardComposeInvoker2(0, 10) replays previewPrimaryButton with arg0 set to 0.
	 */
	public WarsawCardComposeInvoker2(int arg0, int kind) {
		this.kind = kind;
		this.arg0 = arg0;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// Every branch repeats the same two casts, so changing the argument contract means editing
		// all thirty branches.
		switch (this.kind) {
			// Kinds 0 to 3 stay inside this package: 0 and 1 go to the add screen file, 2 to the
			// edit screen file, 3 to the delete confirmation dialog view.
			case 0: {
				Composer $composer = (Composer)composerArg;
				// Casting to Integer and then auto-unboxing throws ClassCastException for any
				// other boxed type and NullPointerException for null.
				int $changed = (Integer)changedArg;
				return AddWarsawCardScreenKt.renderMainScreenPreview(this.arg0, $composer, $changed);
			}
			case 1: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return AddWarsawCardScreenKt.renderCardTypePreview(this.arg0, $composer, $changed);
			}
			case 2: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return EditWarsawCardScreenKt.previewMainScreen(this.arg0, $composer, $changed);
			}
			case 3: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return WarsawCardDeleteConfirmationDialogViewKt.previewDeleteConfirmationDialog(this.arg0, $composer, $changed);
			}
			case 4: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				// From kind 4 on, the targets live in pl.pridaria.app.ui.components, each imported
				// above.
				return AccountBlockedBottomSheetKt.previewAccountBlockedBottomSheet(this.arg0, $composer, $changed);
			}
			case 5: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				// Kinds 5 and 6 call the primary and secondary action button previews, which sit
				// in two separate files.
				return ActionButtonKt.previewActionButton(this.arg0, $composer, $changed);
			}
			case 6: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return ActionButtonSecondaryKt.previewActionButtonSecondary(this.arg0, $composer, $changed);
			}
			case 7: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return Bike4gRideEndBottomSheetKt.previewBike4gRideEndBottomSheet(this.arg0, $composer, $changed);
			}
			case 8: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return BookingCancellationBottomSheetKt.previewBookingCancellationBottomSheet(this.arg0, $composer, $changed);
			}
			case 9: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return BookingInfoBottomSheetKt.previewBookingInfoBottomSheet(this.arg0, $composer, $changed);
			}
			case 10: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				// Kinds 10 to 13 all target ButtonsKt, one per button style: primary, secondary,
				// outlined, text.
				return ButtonsKt.previewPrimaryButton(this.arg0, $composer, $changed);
			}
			case 11: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return ButtonsKt.previewSecondaryButton(this.arg0, $composer, $changed);
			}
			case 12: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return ButtonsKt.previewOutlinedButton(this.arg0, $composer, $changed);
			}
			case 13: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return ButtonsKt.previewTextButton(this.arg0, $composer, $changed);
			}
			case 14: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return EmaINotVerifiedBottomSheetKt.previewEmailNotVerifiedBottomSheet(this.arg0, $composer, $changed);
			}
			case 15: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return FiltersBottomSheetKt.previewFiltersBottomSheet(this.arg0, $composer, $changed);
			}
			case 16: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return LegendBottomSheetKt.previewLegendBottomSheet(this.arg0, $composer, $changed);
			}
			case 17: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return LocationBottomSheetKt.previewLocationBottomSheet(this.arg0, $composer, $changed);
			}
			case 18: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				// Kinds 18 to 23 all target MapButtonsKt, covering the location, filters, legend,
				// zoom, list and scan buttons.
				return MapButtonsKt.previewLocationButton(this.arg0, $composer, $changed);
			}
			case 19: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return MapButtonsKt.previewFiltersButton(this.arg0, $composer, $changed);
			}
			case 20: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return MapButtonsKt.previewLegendButton(this.arg0, $composer, $changed);
			}
			case 21: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return MapButtonsKt.previewZoomButtons(this.arg0, $composer, $changed);
			}
			case 22: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return MapButtonsKt.previewListButton(this.arg0, $composer, $changed);
			}
			case 23: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return MapButtonsKt.previewScanButton(this.arg0, $composer, $changed);
			}
			case 24: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				// Kind 24 is the only dialog among the shared component previews; kinds 25 up to
				// the default branch are bottom sheets.
				return MigrationDialogKt.previewMigrationDialog(this.arg0, $composer, $changed);
			}
			case 25: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return NotEnoughMoneyBottomSheetKt.previewNotEnoughMoneyBottomSheet(this.arg0, $composer, $changed);
			}
			case 26: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return OpenFrameLockBottomSheetKt.previewOpenFrameLockBottomSheet(this.arg0, $composer, $changed);
			}
			case 27: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return ProfileDataNotFilledBottomSheetKt.previewProfileDataNotFilledBottomSheet(this.arg0, $composer, $changed);
			}
			case 28: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return RentBreakFinishedBottomSheetKt.previewRentBreakFinishedBottomSheet(this.arg0, $composer, $changed);
			}
			// Catches kind 29 and every unlisted value, including negatives, so any such kind
			// renders this preview rather than throwing.
			default: {
				Composer $composer = (Composer)composerArg;
				int $changed = (Integer)changedArg;
				return RentBreakStartedBottomSheetKt.previewRentBreakStartedBottomSheet(this.arg0, $composer, $changed);
			}
		}
	}
}
