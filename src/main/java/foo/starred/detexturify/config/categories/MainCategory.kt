/*
 * Holds the main on/off switch, a mutable setting that starts true.
 */
package foo.starred.detexturify.config.categories

object MainCategory {
    val enabled = Setting(true)

    class Setting<T>(var value: T)
}
