/*
 * Adds a per-player size vector behind PlayerDuck; it starts at 0, 0, 0, and the getter hands out
 * the live vector, not a copy.
 */
package xyz.evlario.library.mixins;

import net.minecraft.world.entity.player.Player;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import xyz.evlario.library.internal.ducks.PlayerDuck;

@Mixin(Player.class)
public class PlayerMixin implements PlayerDuck {
    private final Vector3f evlario$library$size = new Vector3f();

    public void evlario$library$size(float x, float y, float z) {
        evlario$library$size.set(x, y, z);
    }

    public Vector3f evlario$library$getSize() {
        return evlario$library$size;
    }
}
