/*
 * Picks a display color for a bike type, returned as a long, by grouping the BikeType values into
 * three color families.
 */
package pl.pridaria.app.common.utils;

import pl.pridaria.api.model.BikeType;
import pl.pridaria.app.theme.common.ColorKt;

public final class ExtensionsKt {

    public static final long getColor(BikeType type) {
        Long value;
        // Null maps to -1 and unmapped enum constants map to 0, and both land in default with the
        // info color. For example, TANDEM maps to 5 and yields getSuccess500.
        switch (type == null ? -1 : ExtensionsKt.WhenMappings.$EnumSwitchMapping$0[type.ordinal()]) {
            case 1:
            case 2:
                value = ColorKt.getInfo500();
                break;
            case 3:
            case 4:
                value = ColorKt.getWarning500();
                break;
            case 5:
            case 6:
                value = ColorKt.getSuccess500();
                break;
            default:
                value = ColorKt.getInfo500();
                break;
        }
        return value;
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Built from BikeType.values() when the class loads, so the switch relies on these
            // case numbers rather than on the enum's declaration order.
            int[] mapping = new int[BikeType.values().length];
            mapping[BikeType.STANDARD_4_G.ordinal()] = 1;
            mapping[BikeType.STANDARD_3_G.ordinal()] = 2;
            mapping[BikeType.ELECTRIC.ordinal()] = 3;
            mapping[BikeType.ELECTRIC_4_G.ordinal()] = 4;
            mapping[BikeType.TANDEM.ordinal()] = 5;
            mapping[BikeType.TANDEM_4_G.ordinal()] = 6;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
