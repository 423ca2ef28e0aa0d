// Stand-in for Brigadier's builders, which are also the command tree.
package com.mojang.brigadier.builder

import com.mojang.brigadier.Command
import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.suggestion.SuggestionProvider

abstract class ArgumentBuilder<S, T : ArgumentBuilder<S, T>>(val name: String, val type: ArgumentType<*>) {
  val arguments = mutableListOf<ArgumentBuilder<S, *>>()
  var command: Command<S>? = null
  var suggestionsProvider: SuggestionProvider<S>? = null
  /**
   * Two children with one name are both kept, where Brigadier merges them into one node.
   */
  fun then(argument: ArgumentBuilder<S, *>) = apply { arguments += argument } as T
  fun executes(command: Command<S>) = apply { this.command = command } as T
}

class LiteralArgumentBuilder<S>(literal: String) : ArgumentBuilder<S, LiteralArgumentBuilder<S>>(literal, ArgumentType { it.read(Regex.escape(literal)) }) {
  companion object { fun <S> literal(name: String) = LiteralArgumentBuilder<S>(name) }
}

class RequiredArgumentBuilder<S, T>(name: String, type: ArgumentType<T>) : ArgumentBuilder<S, RequiredArgumentBuilder<S, T>>(name, type) {
  fun suggests(provider: SuggestionProvider<S>?) = apply { suggestionsProvider = provider }
  companion object { fun <S, T> argument(name: String, type: ArgumentType<T>) = RequiredArgumentBuilder<S, T>(name, type) }
}
