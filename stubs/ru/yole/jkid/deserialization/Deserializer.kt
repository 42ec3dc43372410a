// Stand-in for the JKid JSON library: hands the work on to Gson.
package ru.yole.jkid.deserialization

import com.google.gson.Gson
import java.io.Reader

/**
 * Gson ignores JKid annotations such as JsonName, which JKid's deserializer honors.
 */
inline fun <reified T : Any> deserialize(json: Reader): T {
    return Gson().fromJson(json, T::class.java)
}
