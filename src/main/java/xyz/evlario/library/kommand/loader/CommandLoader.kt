/*
 * Builds Brigadier commands from the root nodes when client command registration fires: argument
 * nodes become typed arguments with their suggestions, other nodes literals, and executors return
 * 1.
 */
package xyz.evlario.library.kommand.loader

import com.mojang.brigadier.builder.*
import net.fabricmc.fabric.api.client.command.v2.*
import xyz.evlario.library.kommand.base.ICommandNode
import xyz.evlario.library.kommand.impl.ArgumentNode

object CommandLoader {
    val roots = mutableListOf<ICommandNode>()

    /**
     * Registers on first access of this object, which must come before the event fires.
     */
    init {
        ClientCommandRegistrationCallback.EVENT.register { dispatcher, _ ->
            roots.forEach { dispatcher.register(build(it) as LiteralArgumentBuilder) }
        }
    }

    private fun build(node: ICommandNode): ArgumentBuilder<FabricClientCommandSource, *> =
        (if (node is ArgumentNode<*>) RequiredArgumentBuilder.argument<FabricClientCommandSource, _>(node.name, node.type).suggests(node.suggests)
        else LiteralArgumentBuilder.literal(node.name)).apply {
            node.executor?.let { run -> executes { run(it); 1 } }
            node.children.forEach { then(build(it)) }
        }
}
