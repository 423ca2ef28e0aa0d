// Stand-in for Minecraft's client, with an example mod and the data hosts.
@file:JvmName("Main")

package net.minecraft.client.main

import com.mojang.blaze3d.vertex.PoseStack
import com.mojang.brigadier.CommandDispatcher
import com.sun.net.httpserver.*
import net.fabricmc.fabric.api.client.command.v2.*
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents
import net.minecraft.*
import net.minecraft.client.gui.Font
import net.minecraft.client.renderer.entity.player.PlayerRenderer
import net.minecraft.network.chat.Component
import net.minecraft.world.entity.player.Player
import xyz.evlario.library.internal.events.GameEvent
import xyz.evlario.library.kommand.ICommand
import java.net.InetSocketAddress

val dispatcher = CommandDispatcher<FabricClientCommandSource>()
val source = object : FabricClientCommandSource {}

/**
 * Takes a data folder as its only argument and reads commands from standard input, where
 * Minecraft's main parses launch options and opens the game.
 */
fun main(args: Array<String>) = start(args[0]).run {
  generateSequence(::readLine).forEach(::handle)
  ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(source)
  stop(0)
}

/**
 * Serves dataDir over HTTPS on local port 443 before mods load, which Minecraft's client does not.
 */
fun start(dataDir: String) = HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 0).apply {
  httpsConfigurator = HttpsConfigurator(javax.net.ssl.SSLContext.getDefault())
  createContext("/") {
    val body = java.io.File(dataDir, it.requestURI.path).readBytes()
    it.sendResponseHeaders(200, body.size.toLong())
    it.responseBody.use { out -> out.write(body) }
  }
  start()
  net.fabricmc.api.launch()
  GameEvent.Start.subscribe { println("client started") }
  GameEvent.Stop.subscribe { println("client stopping") }
  object : ICommand {}.command("greet") {
    val name = word("name") { println("Hello, ${string("name")}!") }
    name.suggests { listOf("Alex", "Steve") }
    name / "times" / int("n", 1, 5) { repeat(int("n")) { println("Hello, ${string("name")}!") } }
  }
  ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(source)
  ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, source)
}

fun handle(line: String) {
  val argument = line.substringAfter(' ')
  try {
    when (line.substringBefore(' ')) {
      "pack" -> class_8673().method_52784(class_2720(java.util.UUID.randomUUID(), argument))
      "player" -> PoseStack().also { PlayerRenderer().scale(Player(argument), it) }.pose.getScale(org.joml.Vector3f()).run { println("scale $x $y $z") }
      "chat" -> Font().drawInBatch(Component.literal(argument).visualOrderText)
      else -> when (line.firstOrNull()) {
        '/' -> dispatcher.execute(line.drop(1), source)
        '?' -> println("suggestions: " + dispatcher.getCompletionSuggestions(line.drop(1), source).get().list.joinToString())
      }
    }
  } catch (e: IllegalArgumentException) {
    println("error: ${e.message}")
  }
}
