// Stand-in for Minecraft's styled text.
package net.minecraft.util

import net.minecraft.network.chat.Style

fun interface FormattedCharSequence { fun accept(sink: FormattedCharSink): Boolean }

fun interface FormattedCharSink { fun accept(position: Int, style: Style, codePoint: Int): Boolean }
