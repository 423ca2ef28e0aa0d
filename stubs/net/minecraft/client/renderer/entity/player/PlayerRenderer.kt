// Stand-in for Minecraft's player renderer.
package net.minecraft.client.renderer.entity.player

class PlayerRenderer {
  /**
   * Empty here; Minecraft's version also scales the pose.
   */
  fun scale(player: net.minecraft.world.entity.player.Player, poseStack: com.mojang.blaze3d.vertex.PoseStack) {}
}
