package pl.pridaria.app.map

/**
 * Map style handed to [NMap.setupMap]; held as Any like the map itself, so only NMap knows the
 * map library's type.
 */
class NMapStyleOptions(val mapStyleOptions: Any)
