package types

/**
 * GraphQL enum CarouselRatio; a value this client does not know reads as UNKNOWN__.
 */
enum class CarouselRatio(val rawValue: String) {
    /**
     * Each raw value equals its constant's name. A new server value is added here with both set
     * the same.
     */
    HORIZONTAL("HORIZONTAL"), VERTICAL("VERTICAL"), SQUARE("SQUARE"), UNKNOWN__("UNKNOWN__"),
}
