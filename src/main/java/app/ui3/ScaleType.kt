package app.ui3

/** How PriledexVectorView sizes its vector inside the view. */
enum class ScaleType { CENTER, CENTER_INSIDE, FIT_CENTER }
