/*
 * Lists the app variants, each holding a short domain string that is fixed at construction and
 * read back by getDomain.
 */
package pl.pridaria.app.common.config;

public enum Flavor {
    Veturilo("vw"),
    WRM("pl"),
    GZM("zz"),
    Pridaria("");

    Flavor(String domain) {
        this.domain = domain;
    }

    private final String domain;

    public final String getDomain() {
        return domain;
    }
}
