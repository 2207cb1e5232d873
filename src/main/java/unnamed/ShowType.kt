/*
 * How the branch and ATM screens show their places: as a list or on the map.
 */
package unnamed

enum class ShowType { LIST, MAP }
