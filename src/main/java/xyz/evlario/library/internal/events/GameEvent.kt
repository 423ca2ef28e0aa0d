/*
 * Each constant keeps its own callback list; post runs them in subscription order.
 */
package xyz.evlario.library.internal.events

enum class GameEvent {
    Start, Stop;

    private val subscribers = mutableListOf<() -> Unit>()

    fun subscribe(block: () -> Unit) = subscribers.add(block)

    fun post() = subscribers.forEach { it() }
}
