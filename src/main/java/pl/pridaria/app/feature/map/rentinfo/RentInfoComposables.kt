/*
 * Holds three values, each from i4.c_2 given a distinct integer, one RentInfoLambda object and
 * false.
 */
package pl.pridaria.app.feature.map.rentinfo

object RentInfoComposables {
    internal val lambda1 = i4.c_2(
        -163340722,
        RentInfoLambda1,
        false,
    )
    internal val lambda2 = i4.c_2(
        -587632883,
        RentInfoLambda2,
        false,
    )
    internal val lambda3 = i4.c_2(
        -843121963,
        RentInfoLambda3,
        false,
    )
}
