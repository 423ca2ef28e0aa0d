package xyz.evlario.library.kommand.dsl

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.arguments.FloatArgumentType
import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource

/**
 * A wrapper class to get command arguments.
 *
 * @param context the command context provided
 */
class ExecutionScope(private val context: CommandContext<FabricClientCommandSource>) {

    /**
     * Gets the given string argument.
     *
     * @param name name of the argument
     */
    fun string(name: String): String = StringArgumentType.getString(context, name)

    /**
     * Gets the given boolean argument.
     *
     * @param name name of the argument
     */
    fun bool(name: String): Boolean = BoolArgumentType.getBool(context, name)

    /**
     * Gets the given integer argument.
     *
     * @param name name of the argument
     */
    fun int(name: String): Int = IntegerArgumentType.getInteger(context, name)

    /**
     * Gets the given double argument.
     *
     * @param name name of the argument
     */
    fun double(name: String): Double = DoubleArgumentType.getDouble(context, name)

    /**
     * Gets the given float argument.
     *
     * @param name name of the argument
     */
    fun float(name: String): Float = FloatArgumentType.getFloat(context, name)
}
