// Stand-in for the JKid JSON library: hands the work on to Gson.
package ru.yole.jkid.serialization

import com.google.gson.Gson

/**
 * Gson drops null properties, which JKid writes as null.
 */
fun serialize(obj: Any): String {
    return Gson().toJson(obj)
}
