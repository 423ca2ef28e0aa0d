/*
 * Declares an internal singleton of the library's WebUtils, constructed with name "Solstice".
 */
package xyz.evlario.library.internal.web

internal object WebUtils : xyz.evlario.library.utils.WebUtils(name = "Solstice")
