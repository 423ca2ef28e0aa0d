/*
 * Cancels the target packet handler and answers the server itself when the mod's enabled setting
 * is on and the packet's URL names Hypixel SkyBlock. Otherwise the handler runs unchanged. Both
 * reply packets reuse the incoming packet's comp_2158 value.
 */
package foo.starred.detexturify.mixin.mixins;

import foo.starred.detexturify.config.categories.MainCategory;

import net.minecraft.class_2720;
import net.minecraft.class_2856;
import net.minecraft.class_8673;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8673.class)
public class ClientCommonPacketListenerImplMixin {
    @Inject(
            method = "method_52784",
            at=@At("HEAD"),
            cancellable = true
    )
    private void detexturify$handleResourcePackPush(class_2720 packet, CallbackInfo ci) {
        // When the setting is off, the packet goes through normal handling.
        if (!MainCategory.INSTANCE.getEnabled().getValue()) return;

        String url = packet.comp_2159(); // getURL

        // Both substring checks are case-sensitive, so a URL with "hypixel.net" but a lowercase
        // "skyblock" falls through to normal handling.
        if (url.contains("hypixel.net") && url.contains("SkyBlock")) {
            // Cancelling at HEAD means the original handler body never runs for a matching packet.
            ci.cancel();

            // Skip the pack, but still report two status updates back to the server
            // method_52787 = send()
            this.detexturify$self().method_52787(
                    new class_2856(
                            packet.comp_2158(),
                            class_2856.class_2857.field_13016
                    )
            );
            // Sent after the first reply, so the two statuses leave in this order.
            this.detexturify$self().method_52787(
                    new class_2856(
                            packet.comp_2158(),
                            class_2856.class_2857.field_13017
                    )
            );
        }

    }

    @Unique
    private class_8673 detexturify$self() {
        // The cast goes through Object because the compiler sees this mixin class as unrelated to
        // class_8673; at runtime the mixin is merged into that class.
        return (class_8673)(Object)this;
    }
}
