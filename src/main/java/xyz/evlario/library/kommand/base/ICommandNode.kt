package xyz.evlario.library.kommand.base

import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.suggestion.SuggestionProvider
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource

/**
 * An [ICommandNode] that can be applied with children, an executor, and a suggester.
 *
 * - See [xyz.evlario.library.kommand.impl.LiteralNode] and [xyz.evlario.library.kommand.impl.ArgumentNode] for the node implementations provided by Kommand.
 */
abstract class ICommandNode(val name: String) {
    /**
     * The children of this node
     */
    val children = mutableListOf<ICommandNode>()

    /**
     * The executor (callback) invoked when a user runs this command.
     *
     * The lambda receives a [CommandContext] providing access to the original command input, parsed arguments, and sender source.
     */
    var executor: ((CommandContext<FabricClientCommandSource>) -> Unit)? = null

    /**
     * The suggester for this node.
     *
     * This lambda is invoked when the user requests suggestions while typing the command.
     *
     * Provides a [CommandContext] for context and a [SuggestionsBuilder] to register suggestion entries.
     */
    var suggests: SuggestionProvider<FabricClientCommandSource>? = null

    /**
     * Given a list of suggestions, provides them.
     *
     * @param block the list of suggestions
     */
    fun suggests(block: () -> Collection<String>): ICommandNode {
        // Replaces any earlier suggester. The block runs again on every suggestion request, so the
        // list reflects current state each time.
        suggests = SuggestionProvider { context, builder ->
            block().forEach(builder::suggest)
            builder.buildFuture()
        }

        // Returns this node so calls can be chained.
        return this
    }

    /**
     * Given a [SuggestionsBuilder], allows you to suggest multiple values.
     */
    fun suggests(provider: SuggestionProvider<FabricClientCommandSource>): ICommandNode {
        // Replaces any earlier suggester.
        suggests = provider
        return this
    }
}
