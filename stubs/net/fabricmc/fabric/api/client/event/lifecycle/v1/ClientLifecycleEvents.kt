// Stand-in for Fabric API's lifecycle events, and its event.
package net.fabricmc.fabric.api.client.event.lifecycle.v1

object ClientLifecycleEvents {
  val CLIENT_STARTED = Event(ClientStarted::class.java)
  val CLIENT_STOPPING = Event(ClientStopping::class.java)
  fun interface ClientStarted { fun onClientStarted(client: Any) }
  fun interface ClientStopping { fun onClientStopping(client: Any) }
}

class Event<T>(private val type: Class<T>) {
  val listeners = mutableListOf<T>()
  fun register(listener: T) = listeners.add(listener)
  /**
   * Only void callbacks work; Fabric events may return results.
   */
  fun invoker(): T = type.cast(java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> listeners.forEach { method(it, *args) } })
}
