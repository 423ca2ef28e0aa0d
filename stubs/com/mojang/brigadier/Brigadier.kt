// Stand-in for Brigadier's dispatcher.
package com.mojang.brigadier

import com.mojang.brigadier.builder.*
import com.mojang.brigadier.context.CommandContext

fun interface Command<S> { fun run(context: CommandContext<S>): Int }

class StringReader(val string: String) {
  var cursor = 0
  fun read(pattern: String) = Regex(pattern).matchAt(string, cursor)?.value?.also { cursor += it.length } ?: throw IllegalArgumentException("Invalid input")
  fun readUnquotedString() = read("[\\w.+-]*")
  /**
   * Only double quotes and no escapes, where Brigadier also takes single quotes and backslash
   * escapes.
   */
  fun readString() = if (string.startsWith("\"", cursor)) read("\"[^\"]*\"").trim('"') else readUnquotedString()
}

class CommandDispatcher<S> {
  val root = LiteralArgumentBuilder<S>("")
  fun register(command: LiteralArgumentBuilder<S>) = root.then(command)
  fun execute(input: String, source: S) = parse(input).let { (node, context) -> (node.command ?: throw IllegalArgumentException("Unknown or incomplete command")).run(context) }
  fun getCompletionSuggestions(input: String, source: S) = com.mojang.brigadier.suggestion.SuggestionsBuilder().also { builder ->
    parse(input.substringBeforeLast(' ', "")).let { (node, context) -> node.arguments.forEach { it.suggestionsProvider?.getSuggestions(context, builder) } }
  }.buildFuture()

  private fun parse(input: String): Pair<ArgumentBuilder<S, *>, CommandContext<S>> {
    val reader = StringReader(input)
    val arguments = HashMap<String, Any?>()
    var node: ArgumentBuilder<S, *> = root
    while (reader.cursor < input.length) {
      if (node != root) reader.read(" ")
      val start = reader.cursor
      var error: Throwable = IllegalArgumentException("Unknown or incomplete command")
      node = node.arguments.firstOrNull {
        reader.cursor = start
        runCatching { arguments[it.name] = it.type.parse(reader) }.onFailure { e -> error = e }.isSuccess && input.getOrElse(reader.cursor) { ' ' } == ' '
      } ?: throw error
    }
    return node to CommandContext(arguments)
  }
}
