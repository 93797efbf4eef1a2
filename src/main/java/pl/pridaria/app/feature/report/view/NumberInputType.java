package pl.pridaria.app.feature.report.view;

public enum NumberInputType {
    Bike,
    Station;

    /**
     * The entries are built once, in declaration order Bike, Station.
     */
    private static final zf.a_2 $ENTRIES = xc.f_2.u(values());

    public static zf.a_2 getEntries() {
        return NumberInputType.$ENTRIES;
    }
}
