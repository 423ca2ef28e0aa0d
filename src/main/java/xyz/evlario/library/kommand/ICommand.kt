package xyz.evlario.library.kommand

import xyz.evlario.library.kommand.dsl.BuilderScope
import xyz.evlario.library.kommand.impl.LiteralNode
import xyz.evlario.library.kommand.loader.CommandLoader

/**
 * A Kommand command.
 *
 * - See [xyz.evlario.library.kommand.dsl.BuilderScope], for how to build a command
 */
interface ICommand {
    /**
     * Builds one root literal from the block and registers it with CommandLoader.
     */
    fun command(name: String, block: BuilderScope.() -> Unit) {
        val root = LiteralNode(name)
        BuilderScope(root).apply(block)
        // The root is added only after the block has run, so the registered tree is complete.
        // Calling this twice with the same name adds two separate roots.
        CommandLoader.roots += root
    }
}
