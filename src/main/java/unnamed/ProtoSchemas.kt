package unnamed

/** A protobuf-lite message (GeneratedMessageLite). */
interface LiteMessage

/** A message's layout (protobuf's MessageInfo): flags (0x2: a message set), its default instance and syntax. */
class MessageLayout(@JvmField val flags: Int, @JvmField val defaultInstance: Any?, private val syntax: Syntax) {
    enum class Syntax { PROTO2, PROTO3, EDITIONS }

    fun getSyntax(): Syntax = syntax
}

/** Gives a message class's layout. */
interface LayoutFactory {
    fun layoutFor(messageType: Class<*>): MessageLayout
}

/** Makes a message's instances from its default instance. */
fun interface InstanceFactory {
    fun newInstance(defaultInstance: Any?): Any?
}

object InstanceFactories {
    /** Lite and full messages: a new instance of the default instance's class. */
    @JvmField val lite = InstanceFactory { d -> d?.javaClass?.getDeclaredConstructor()?.apply { isAccessible = true }?.newInstance() }
    @JvmField val full = lite
}

/** How a message's repeated fields are kept (lists made mutable or immutable). */
class ListFieldsSchema(@JvmField val name: String)

object ListFieldsSchemas {
    @JvmField val lite = ListFieldsSchema("lite")
    @JvmField val full = ListFieldsSchema("full")
}

/** How a message's map fields are kept. */
class MapFieldsSchema(@JvmField val name: String)

object MapFieldsSchemas {
    @JvmField val lite = MapFieldsSchema("lite")
    @JvmField val full = MapFieldsSchema("full")
}

/** How a message's unknown fields are kept. */
class UnknownFieldsSchema(@JvmField val name: String)

/** How a message's extensions are kept. */
class ExtensionsSchema(@JvmField val name: String)

object ExtensionSchemas {
    @JvmField val lite: ExtensionsSchema = ExtensionsSchema("lite")

    /** The full runtime's extensions: none, as only protobuf-lite is here. */
    @JvmField val full: ExtensionsSchema? = null
}

object MessageSchemas {
    /** The full runtime's generated message class: none, as only protobuf-lite is here. */
    @JvmField val generatedMessageClass: Class<*>? = null
    @JvmField val liteUnknownFields = UnknownFieldsSchema("lite")
    @JvmField val fullUnknownFields = UnknownFieldsSchema("full")
}

object EnumOrdinals {
    @JvmStatic
    fun indexOf(value: Enum<*>): Int = value.ordinal
}

/** A message class's codec: makes its instances. */
interface MessageCodec {
    fun newInstance(): Any?
}

/** The codec of a message set: its default instance with the schemas for unknown fields and extensions. */
class MessageSetCodec(
    @JvmField val unknownFields: UnknownFieldsSchema,
    @JvmField val extensions: ExtensionsSchema,
    @JvmField val defaultInstance: Any?,
) : MessageCodec {
    override fun newInstance(): Any? = InstanceFactories.lite.newInstance(defaultInstance)
}

/** The codec of a message's fields, by its layout and schemas. */
class FieldCodec(
    @JvmField val layout: MessageLayout,
    @JvmField val instanceFactory: InstanceFactory,
    @JvmField val listFields: ListFieldsSchema,
    @JvmField val unknownFields: UnknownFieldsSchema,
    @JvmField val extensions: ExtensionsSchema?,
    @JvmField val mapFields: MapFieldsSchema,
) : MessageCodec {
    override fun newInstance(): Any? = instanceFactory.newInstance(layout.defaultInstance)

    companion object {
        @JvmStatic
        fun create(
            layout: MessageLayout, instanceFactory: InstanceFactory, listFields: ListFieldsSchema,
            unknownFields: UnknownFieldsSchema, extensions: ExtensionsSchema?, mapFields: MapFieldsSchema,
        ): FieldCodec = FieldCodec(layout, instanceFactory, listFields, unknownFields, extensions, mapFields)
    }
}
