// Stand-in for Brigadier's command context.
package com.mojang.brigadier.context

class CommandContext<S>(private val arguments: Map<String, Any?>) {
  /**
   * A missing name gives null here; Brigadier throws.
   */
  fun <V> getArgument(name: String, clazz: Class<V>) = arguments[name] as V
}
