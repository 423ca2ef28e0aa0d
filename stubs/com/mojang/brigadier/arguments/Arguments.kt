// Stand-in for Brigadier's argument types.
package com.mojang.brigadier.arguments

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.context.CommandContext

fun interface ArgumentType<T> { fun parse(reader: StringReader): T }

/**
 * Bad or out-of-range input throws IllegalArgumentException with one shared message, where
 * Brigadier throws CommandSyntaxException with messages per type.
 */
private fun <T : Comparable<T>> bounded(min: T, max: T, read: (String) -> T?) = ArgumentType { reader ->
  reader.readUnquotedString().let { read(it)?.takeIf { value -> value in min..max } ?: throw IllegalArgumentException("Expected $min to $max, found '$it'") }
}

object IntegerArgumentType {
  fun integer(min: Int, max: Int) = bounded(min, max, String::toIntOrNull)
  fun getInteger(context: CommandContext<*>, name: String) = context.getArgument(name, Int::class.java)
}

object DoubleArgumentType {
  fun doubleArg(min: Double, max: Double) = bounded(min, max, String::toDoubleOrNull)
  fun getDouble(context: CommandContext<*>, name: String) = context.getArgument(name, Double::class.java)
}

object FloatArgumentType {
  fun floatArg(min: Float, max: Float) = bounded(min, max, String::toFloatOrNull)
  fun getFloat(context: CommandContext<*>, name: String) = context.getArgument(name, Float::class.java)
}

object BoolArgumentType {
  fun bool() = bounded(false, true, String::toBooleanStrictOrNull)
  fun getBool(context: CommandContext<*>, name: String) = context.getArgument(name, Boolean::class.java)
}

object StringArgumentType {
  fun word() = ArgumentType(StringReader::readUnquotedString)
  fun string() = ArgumentType(StringReader::readString)
  fun greedyString() = ArgumentType { it.read(".*") }
  fun getString(context: CommandContext<*>, name: String) = context.getArgument(name, String::class.java)
}
