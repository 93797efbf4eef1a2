/*
 * Turns an IntSize into a list of width then height, each read through k1_2.g, ignoring the first
 * argument.
 */
package app.ui

import app.tasks.k1_2

val PairSizeLambda = { _: j4.b, y: IntSize -> listOf((y.size.width as k1_2).g(), (y.size.height as k1_2).g()) }
