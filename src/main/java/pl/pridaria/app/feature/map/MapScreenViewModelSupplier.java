/*
 * Holds a MapViewModel and an id. On each no-argument call it passes that view model to one of
 * thirty map screen content lambdas and returns the result unchanged. Every target receives the
 * same captured view model, so the id alone decides what runs. No state is kept between calls
 * beyond the two final fields.
 */
package pl.pridaria.app.feature.map;

import gg.Function0;

// Dispatches to the lambda selected by id.
public final class MapScreenViewModelSupplier implements Function0 {
    public final int id;
    public final MapViewModel field;

    public MapScreenViewModelSupplier(MapViewModel mapViewModel, int i) {
        this.id = i;
        this.field = mapViewModel;
    }

    @Override // gg.Function0
    public final Object invoke() {
        // Ids 0 to 28 are listed explicitly, 29 cases in all. Id 29 and any other value, including
        // negatives, fall to the default.
        switch (this.id) {
            // Id 0 is the only explicit case with a three-level lambda name. Ids 1 to 28 call
            // two-level MapScreenContent lambdas with rising suffixes: for example, id 1 goes to
            // lambda$11$lambda$10 and id 28 to lambda$127$lambda$126.
            case 0:
                return MapScreenKt.MapScreenContent$lambda$5$lambda$4$lambda$3$lambda$2(this.field);
            case 1:
                return MapScreenKt.MapScreenContent$lambda$11$lambda$10(this.field);
            case 2:
                return MapScreenKt.MapScreenContent$lambda$27$lambda$26(this.field);
            case 3:
                return MapScreenKt.MapScreenContent$lambda$29$lambda$28(this.field);
            case 4:
                return MapScreenKt.MapScreenContent$lambda$33$lambda$32(this.field);
            case 5:
                return MapScreenKt.MapScreenContent$lambda$37$lambda$36(this.field);
            case 6:
                return MapScreenKt.MapScreenContent$lambda$41$lambda$40(this.field);
            case 7:
                return MapScreenKt.MapScreenContent$lambda$45$lambda$44(this.field);
            case 8:
                return MapScreenKt.MapScreenContent$lambda$49$lambda$48(this.field);
            case 9:
                return MapScreenKt.MapScreenContent$lambda$53$lambda$52(this.field);
            case 10:
                return MapScreenKt.MapScreenContent$lambda$55$lambda$54(this.field);
            case 11:
                return MapScreenKt.MapScreenContent$lambda$59$lambda$58(this.field);
            case 12:
                return MapScreenKt.MapScreenContent$lambda$65$lambda$64(this.field);
            case 13:
                return MapScreenKt.MapScreenContent$lambda$69$lambda$68(this.field);
            case 14:
                return MapScreenKt.MapScreenContent$lambda$73$lambda$72(this.field);
            case 15:
                return MapScreenKt.MapScreenContent$lambda$77$lambda$76(this.field);
            case 16:
                return MapScreenKt.MapScreenContent$lambda$81$lambda$80(this.field);
            case 17:
                return MapScreenKt.MapScreenContent$lambda$89$lambda$88(this.field);
            case 18:
                return MapScreenKt.MapScreenContent$lambda$93$lambda$92(this.field);
            case 19:
                return MapScreenKt.MapScreenContent$lambda$97$lambda$96(this.field);
            case 20:
                return MapScreenKt.MapScreenContent$lambda$101$lambda$100(this.field);
            case 21:
                return MapScreenKt.MapScreenContent$lambda$105$lambda$104(this.field);
            case 22:
                return MapScreenKt.MapScreenContent$lambda$109$lambda$108(this.field);
            case 23:
                return MapScreenKt.MapScreenContent$lambda$113$lambda$112(this.field);
            case 24:
                return MapScreenKt.MapScreenContent$lambda$115$lambda$114(this.field);
            case 25:
                return MapScreenKt.MapScreenContent$lambda$119$lambda$118(this.field);
            case 26:
                return MapScreenKt.MapScreenContent$lambda$121$lambda$120(this.field);
            case 27:
                return MapScreenKt.MapScreenContent$lambda$125$lambda$124(this.field);
            case 28:
                return MapScreenKt.MapScreenContent$lambda$127$lambda$126(this.field);
            // The default target lies between the targets of id 0 and id 1 in suffix order, so it
            // cannot be found by scanning the numbered cases. A caller using any id outside 0 to
            // 28 gets this target, so adding a case with that id changes what the caller runs.
            default:
                return MapScreenKt.MapScreenContent$lambda$7$lambda$6$lambda$1(this.field);
        }
    }
}
