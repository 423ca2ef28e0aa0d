/*
 * Turns &-coded text into a Component whose children are plain runs styled by the codes before
 * them; a color code drops earlier formats, so '&l&6x' gives x gold, not bold.
 */
package xyz.evlario.library.handlers.parser

import net.minecraft.ChatFormatting
import net.minecraft.network.chat.*

fun String.parse(): Component {
    val root = Component.literal("")
    var style = Style.EMPTY
    Regex("&([0-9a-fk-or])|[^&]+|&").findAll(this).forEach {
        val format = it.groups[1]?.run { ChatFormatting.getByCode(value[0]) }
        if (format == null) root.append(Component.literal(it.value).withStyle(style))
        else style = (if (format.isColor) Style.EMPTY else style).applyFormat(format)
    }
    return root
}
