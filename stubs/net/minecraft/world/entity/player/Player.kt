// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player

import net.minecraft.network.chat.Component

/**
 * Constructible from a name here, unlike Minecraft's abstract Player.
 */
open class Player(name: String) { val name = Component.literal(name) }
