/*
 * Runs the text passed to Font.drawInBatch through DonatorWords.replace at method entry, so drawn
 * text shows the word replacements.
 */
package xyz.evlario.library.mixins;

import net.minecraft.client.gui.Font;
import net.minecraft.util.FormattedCharSequence;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import xyz.evlario.library.internal.misc.DonatorWords;

@Mixin(Font.class)
public class FontMixin {
    @ModifyVariable(method = "drawInBatch", at = @At("HEAD"), argsOnly = true)
    private FormattedCharSequence evlario$library$words(FormattedCharSequence text) {
        return DonatorWords.INSTANCE.replace(text);
    }
}
