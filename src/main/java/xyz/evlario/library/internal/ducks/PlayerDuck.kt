/*
 * A per-player size vector that code reaches by casting a player to this.
 */
package xyz.evlario.library.internal.ducks

interface PlayerDuck {
    fun `evlario$library$size`(x: Float, y: Float, z: Float)

    fun `evlario$library$getSize`(): org.joml.Vector3f
}
