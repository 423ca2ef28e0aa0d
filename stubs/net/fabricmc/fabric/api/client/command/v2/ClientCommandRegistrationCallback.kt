// Stand-in for Fabric API's client commands.
package net.fabricmc.fabric.api.client.command.v2

fun interface ClientCommandRegistrationCallback {
  /**
   * Fabric passes a CommandBuildContext here.
   */
  fun register(dispatcher: com.mojang.brigadier.CommandDispatcher<FabricClientCommandSource>, registryAccess: Any)
  companion object { val EVENT = net.fabricmc.fabric.api.client.event.lifecycle.v1.Event(ClientCommandRegistrationCallback::class.java) }
}

interface FabricClientCommandSource
