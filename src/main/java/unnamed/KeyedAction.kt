package unnamed

/**
 * An action on one key. Variant 7 deletes the document with id key (its pages go with it, by
 * the foreign key); variant 18 stores key in the settings as the folder exports are saved to.
 */
class KeyedAction(@JvmField val key: String, @JvmField val variant: Byte) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        when (variant.toInt()) {
            7 -> {
                val statement = (target as Stream).prepare("DELETE FROM `document` WHERE `id` = ?")
                try {
                    statement.bindText(key, 1)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            else -> (target as ExifMetadata).put(ExifKeys.DESCRIPTION, key)
        }
        return Unit
    }
}
