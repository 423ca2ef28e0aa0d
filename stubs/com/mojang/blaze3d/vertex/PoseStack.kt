// Stand-in for Minecraft's pose stack.
package com.mojang.blaze3d.vertex

/**
 * Holds one matrix; Minecraft's keeps a stack.
 */
class PoseStack {
  val pose = org.joml.Matrix4f()
  fun scale(x: Float, y: Float, z: Float) { pose.scale(x, y, z) }
}
