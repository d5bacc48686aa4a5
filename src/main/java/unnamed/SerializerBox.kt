package unnamed

/** A cached serializer. */
class SerializerBox(@JvmField val serializer: TypeSerializer)
