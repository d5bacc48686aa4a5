/*
 * write turns a string-keyed map into the protobuf bytes described below, and read turns such
 * bytes back into an insertion-ordered map. write builds each Value and then its entry in separate
 * buffers using varint, fixed and bytes, and appends each entry as field 1. read walks the
 * top-level fields, walks each entry's fields again, and passes the Value's bytes to valueOf,
 * which picks the Kotlin type from the field number.
 */
package unnamed

import java.io.ByteArrayOutputStream

/**
 * DataStore's preferences file format (protobuf PreferenceMap): field 1 holds map entries of a
 * string key (1) and a Value (2), whose field number gives the type: 1 boolean, 2 float, 3 int32,
 * 4 int64, 5 string, 6 string set, 7 double, 8 bytes.
 */
object PreferencesSerializer {
    @JvmStatic
    fun write(prefs: Map<String, Any>): ByteArray {
        val out = ByteArrayOutputStream()
        for ((key, value) in prefs) {
            val v = ByteArrayOutputStream()
            // Each tag is the field number shl 3 or the wire type, so Float gives 2 shl 3 or 5 =
            // 21, a fixed 32-bit field.
            when (value) {
                is Boolean -> { varint(v, 1 shl 3); varint(v, if (value) 1 else 0) }
                is Float -> { varint(v, 2 shl 3 or 5); fixed(v, value.toRawBits().toLong(), 4) }
                is Int -> { varint(v, 3 shl 3); varint(v, value.toLong()) }
                is Long -> { varint(v, 4 shl 3); varint(v, value) }
                is String -> bytes(v, 5, value.toByteArray())
                is Set<*> -> {
                    val set = ByteArrayOutputStream()
                    for (s in value) bytes(set, 1, (s as String).toByteArray())
                    bytes(v, 6, set.toByteArray())
                }
                is Double -> { varint(v, 7 shl 3 or 1); fixed(v, value.toRawBits(), 8) }
                is ByteArray -> bytes(v, 8, value)
                else -> throw IllegalArgumentException("Unsupported preference type: ${value.javaClass}")
            }
            // Nested messages go into their own buffers so that their length is known before bytes
            // writes the length prefix.
            val entry = ByteArrayOutputStream()
            bytes(entry, 1, key.toByteArray())
            bytes(entry, 2, v.toByteArray())
            bytes(out, 1, entry.toByteArray())
        }
        return out.toByteArray()
    }

    @JvmStatic
    fun read(data: ByteArray): Map<String, Any> {
        val prefs = LinkedHashMap<String, Any>()
        fields(data) { _, entry ->
            var key = ""
            var value: Any? = null
            // Field 1 is the key and any other field is decoded as the value. An entry without a
            // value is skipped, and a repeated key keeps its first position but takes the last
            // value.
            fields(entry as ByteArray) { n, f -> if (n == 1) key = String(f as ByteArray) else value = valueOf(f as ByteArray) }
            value?.let { prefs[key] = it }
        }
        return prefs
    }

    private fun valueOf(data: ByteArray): Any? {
        var value: Any? = null
        fields(data) { n, f ->
            value = when (n) {
                1 -> (f as Long) != 0L
                2 -> Float.fromBits((f as Long).toInt())
                // Negative ints were written sign-extended as ten-byte varints; toInt keeps the
                // low 32 bits, so -1 comes back as -1.
                3 -> (f as Long).toInt()
                4 -> f as Long
                5 -> String(f as ByteArray)
                6 -> LinkedHashSet<String>().also { set -> fields(f as ByteArray) { _, s -> set.add(String(s as ByteArray)) } }
                7 -> Double.fromBits(f as Long)
                else -> f
            }
        }
        return value
    }

    // Calls [each] with the number and value of each field: a Long for varint and fixed wire types,
    // a ByteArray for length-delimited ones.
    private fun fields(data: ByteArray, each: (Int, Any) -> Unit) {
        var pos = 0
        fun readVarint(): Long {
            var result = 0L
            var shift = 0
            while (true) {
                // Varints are little-endian groups of seven bits, so bytes 0xAC 0x02 give 0x2C
                // plus 2 shl 7 = 300. Data that ends in the middle of a field throws an index
                // exception.
                val b = data[pos++].toInt()
                result = result or ((b and 0x7f).toLong() shl shift)
                if (b and 0x80 == 0) return result
                shift += 7
            }
        }
        fun readFixed(size: Int): Long {
            var result = 0L
            // The 0xff mask stops a negative byte from sign-extending over the higher bits.
            for (i in 0 until size) result = result or ((data[pos++].toLong() and 0xff) shl (8 * i))
            return result
        }
        while (pos < data.size) {
            val tag = readVarint().toInt()
            val value: Any = when (tag and 7) {
                0 -> readVarint()
                1 -> readFixed(8)
                2 -> { val length = readVarint().toInt(); data.copyOfRange(pos, pos + length).also { pos += length } }
                5 -> readFixed(4)
                else -> throw IllegalStateException("Corrupt preferences file: wire type ${tag and 7}")
            }
            each(tag ushr 3, value)
        }
    }

    private fun varint(out: ByteArrayOutputStream, value: Int) = varint(out, value.toLong())

    private fun varint(out: ByteArrayOutputStream, value: Long) {
        var v = value
        // Seven bits are written at a time, with the continuation bit set while higher bits
        // remain. Because ushr shifts in zeros, a negative value takes ten bytes.
        while (v and 0x7fL.inv() != 0L) {
            out.write(((v and 0x7f) or 0x80).toInt())
            v = v ushr 7
        }
        out.write(v.toInt())
    }

    private fun fixed(out: ByteArrayOutputStream, value: Long, size: Int) {
        for (i in 0 until size) out.write((value ushr (8 * i) and 0xff).toInt())
    }

    private fun bytes(out: ByteArrayOutputStream, field: Int, data: ByteArray) {
        varint(out, field shl 3 or 2)
        varint(out, data.size)
        out.write(data)
    }
}
