/*
 * Builds command trees under the single ICommandNode passed in as parent. Argument helpers wrap
 * Brigadier argument types in ArgumentNode, executes sets the parent's executor, and the "/"
 * operators link nodes into paths. Each node is appended to parent.children as soon as it is
 * created, so operators that receive an existing node must first detach it from parent. Executor
 * blocks are stored as lambdas that create a fresh ExecutionScope from the CommandContext each
 * time the command runs.
 */
package xyz.evlario.library.kommand.dsl

import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.arguments.FloatArgumentType
import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.arguments.StringArgumentType
import xyz.evlario.library.kommand.base.ICommandNode
import xyz.evlario.library.kommand.impl.ArgumentNode
import xyz.evlario.library.kommand.impl.LiteralNode

class BuilderScope(private val parent: ICommandNode) {

    /**
     * Every typed helper below funnels here. The node joins parent's children at once and is
     * returned, so callers can chain suggests or "/".
     */
    fun <T> argument(name: String, type: ArgumentType<T>, block: (ExecutionScope.() -> Unit)? = null): ArgumentNode<T> {
        val node = ArgumentNode(name, type)
        // Without a block the node gets no executor and only serves as a path step toward its
        // children.
        if (block != null) node.executor = { ctx -> block(ExecutionScope(ctx)) }
        parent.children += node
        return node
    }

    fun string(name: String, block: (ExecutionScope.() -> Unit)? = null): ArgumentNode<String> {
        return argument(name, StringArgumentType.string(), block)
    }

    fun greedyString(name: String, block: (ExecutionScope.() -> Unit)? = null): ArgumentNode<String> {
        return argument(name, StringArgumentType.greedyString(), block)
    }

    fun word(name: String, block: (ExecutionScope.() -> Unit)? = null): ArgumentNode<String> {
        return argument(name, StringArgumentType.word(), block)
    }

    /**
     * The defaults span the whole Int range, so no bound applies unless min or max is given.
     */
    fun int(name: String, min: Int = Int.MIN_VALUE, max: Int = Int.MAX_VALUE, block: (ExecutionScope.() -> Unit)? = null): ArgumentNode<Int> {
        return argument(name, IntegerArgumentType.integer(min, max), block)
    }

    /**
     * The lower default is -Double.MAX_VALUE because Double.MIN_VALUE is the smallest positive
     * double, not the most negative one.
     */
    fun double(name: String, min: Double = -Double.MAX_VALUE, max: Double = Double.MAX_VALUE, block: (ExecutionScope.() -> Unit)? = null): ArgumentNode<Double> {
        return argument(name, DoubleArgumentType.doubleArg(min, max), block)
    }

    fun float(name: String, min: Float = -Float.MAX_VALUE, max: Float = Float.MAX_VALUE, block: (ExecutionScope.() -> Unit)? = null): ArgumentNode<Float> {
        return argument(name, FloatArgumentType.floatArg(min, max), block)
    }

    fun bool(name: String, block: (ExecutionScope.() -> Unit)? = null): ArgumentNode<Boolean> {
        return argument(name, BoolArgumentType.bool(), block)
    }

    fun executes(block: ExecutionScope.() -> Unit) {
        parent.executor = { ctx -> block(ExecutionScope(ctx)) }
    }

    /**
     * The argument helpers have already added other under parent, so it is removed there and
     * re-attached under the receiver. Returning other lets a chain continue from the deepest node.
     */
    operator fun ICommandNode.div(other: ICommandNode): ICommandNode {
        parent.children -= other
        children += other
        return other
    }

    operator fun ICommandNode.div(other: String): LiteralNode {
        val node = LiteralNode(other)
        children += node
        return node
    }

    /**
     * Detaches other from parent and creates a literal for the receiver under parent, with other
     * beneath it. For example, "set" / int("x") yields parent → set → x.
     */
    operator fun String.div(other: ICommandNode): ICommandNode {
        parent.children -= other
        val node = literal(this)
        node.children += other
        return other
    }

    /**
     * The receiver becomes a literal under parent and other becomes a literal under it; the inner
     * literal is returned.
     */
    operator fun String.div(other: String): LiteralNode {
        val node = LiteralNode(this)
        node.children += LiteralNode(other)
        parent.children += node
        return node.children.last() as LiteralNode
    }

    /**
     * Lets "name" { … } add an executable literal directly under parent.
     */
    operator fun String.invoke(block: ExecutionScope.() -> Unit): LiteralNode {
        val node = literal(this)
        node.executor = { ctx -> block(ExecutionScope(ctx)) }
        return node
    }

    private fun literal(name: String): LiteralNode {
        val node = LiteralNode(name)
        parent.children += node
        return node
    }
}
