// Stand-in for Brigadier's suggestions.
package com.mojang.brigadier.suggestion

import java.util.concurrent.CompletableFuture

fun interface SuggestionProvider<S> { fun getSuggestions(context: com.mojang.brigadier.context.CommandContext<S>, builder: SuggestionsBuilder): CompletableFuture<Suggestions> }

class SuggestionsBuilder {
  val list = mutableListOf<String>()
  fun suggest(text: String) = apply { list += text }
  /**
   * Keeps order and duplicates; Brigadier sorts and dedupes.
   */
  fun buildFuture() = CompletableFuture.completedFuture(Suggestions(list))!!
}

class Suggestions(val list: List<String>)
