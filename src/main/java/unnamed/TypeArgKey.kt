package unnamed

/** A type argument as a cache key: equal when the class, its arguments and nullability are. */
class TypeArgKey(@JvmField val type: TypeArg) {
    override fun equals(other: Any?): Boolean =
        other is TypeArgKey && type.classifier == other.type.classifier &&
            type.arguments == other.type.arguments && type.isMarkedNullable == other.type.isMarkedNullable

    override fun hashCode(): Int = ((type.classifier?.hashCode() ?: 0) * 31 + type.arguments.hashCode()) * 31 + type.isMarkedNullable.hashCode()
}
