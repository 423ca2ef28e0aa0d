// Stand-in for Fabric Loader: the entrypoint, and a loader applying the mixins with the real Mixin library.
package net.fabricmc.api

import org.spongepowered.asm.mixin.*
import org.spongepowered.asm.service.*

interface ClientModInitializer { fun onInitializeClient() }

val app = ClassLoader.getSystemClassLoader()!!

class Loader : MixinServiceAbstract(), IClassBytecodeProvider, IGlobalPropertyService {
  val properties = HashMap<IPropertyKey, Any?>()
  data class Key(val name: String) : IPropertyKey
  override fun getName() = "Loader"
  override fun getInitialPhase() = MixinEnvironment.Phase.DEFAULT!!
  override fun isValid() = true
  override fun getClassProvider() = null
  override fun getBytecodeProvider() = this
  override fun getTransformerProvider() = null
  override fun getClassTracker() = null
  override fun getAuditTrail() = null
  override fun getPlatformAgents() = listOf<String>()
  override fun getPrimaryContainer() = org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual(name)
  override fun getResourceAsStream(name: String) = app.getResourceAsStream(name)
  override fun getClassNode(name: String) = getClassNode(name, true)
  override fun getClassNode(name: String, runTransformers: Boolean) = getClassNode(name, runTransformers, 0)
  override fun getClassNode(name: String, runTransformers: Boolean, readerFlags: Int) =
    org.objectweb.asm.tree.ClassNode().also { org.objectweb.asm.ClassReader(name).accept(it, readerFlags) }
  fun transformer() = getInternal(org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory::class.java).createTransformer()!!
  override fun resolveKey(name: String) = Key(name)
  override fun <T> getProperty(key: IPropertyKey) = properties[key] as T
  override fun setProperty(key: IPropertyKey, value: Any?) { properties[key] = value }
  override fun <T> getProperty(key: IPropertyKey, defaultValue: T) = (properties[key] ?: defaultValue) as T
  override fun getPropertyString(key: IPropertyKey, defaultValue: String?) = properties[key]?.toString() ?: defaultValue
}

fun launch() {
  val mods = app.getResources("fabric.mod.json").toList().map { com.google.gson.JsonParser.parseString(it.readText()).asJsonObject }
  org.spongepowered.asm.launch.MixinBootstrap.init()
  // Each mixins entry must be a string, where Fabric also accepts config objects.
  for (mod in mods) mod["mixins"].asJsonArray.forEach { Mixins.addConfiguration(it.asString) }
  MixinEnvironment.getDefaultEnvironment().side = MixinEnvironment.Side.CLIENT
  val transformer = (MixinService.getService() as Loader).transformer()
  net.bytebuddy.agent.ByteBuddyAgent.install().addTransformer(object : java.lang.instrument.ClassFileTransformer {
    override fun transform(loader: ClassLoader?, name: String?, c: Class<*>?, d: java.security.ProtectionDomain?, bytes: ByteArray) =
      if (loader == app && name != null) name.replace('/', '.').let { transformer.transformClassBytes(it, it, bytes) } else null
  })
  // Every mod needs client entries, each an object naming a class with a static INSTANCE; Fabric
  // also takes plain class names and mods without them.
  for (mod in mods) for (entry in mod["entrypoints"].asJsonObject["client"].asJsonArray)
    (Class.forName(entry.asJsonObject["value"].asString).getField("INSTANCE")[null] as ClientModInitializer).onInitializeClient()
}
