/*
 * At the start of PlayerRenderer.scale, multiplies the pose by the player's stored size when
 * DonatorSize.applyScale allows it, before the method's own steps run.
 */
package xyz.evlario.library.mixins;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import xyz.evlario.library.internal.ducks.PlayerDuck;
import xyz.evlario.library.internal.misc.DonatorSize;

@Mixin(PlayerRenderer.class)
public class PlayerRendererMixin {
    @Inject(method = "scale", at = @At("HEAD"))
    private void evlario$library$scale(Player player, PoseStack poseStack, CallbackInfo ci) {
        if (DonatorSize.applyScale(player)) {
            // The cast works because PlayerMixin adds PlayerDuck to every Player.
            var size = ((PlayerDuck) player).evlario$library$getSize();
            poseStack.scale(size.x, size.y, size.z);
        }
    }
}
