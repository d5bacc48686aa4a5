package unnamed

/** A marker for "no value given", told apart from null by identity (AppUiUtils.defaultValue). */
class DefaultValue {
    override fun toString(): String = "DefaultValue"
}
