/*
 * Renders a tree of Elem objects as tab-indented text, saves a list of them to a file as JSON
 * through jkid and reads it back. formatElem and formatElems call each other, so each category
 * level adds one tab to its children's lines. Saving wraps the list in a Container, and loading
 * unwraps the same type. main builds sample data, prints it, then round-trips it through a file
 * and prints the reloaded copy.
 */
package element

import java.io.File
import java.io.StringReader
import ru.yole.jkid.deserialization.deserialize
import ru.yole.jkid.serialization.serialize

/**
 * An element counts as a category whenever its responses are null, as hasSubElems decides, and its
 * subElems are then printed at tab + 1.
 */
fun formatElem(elem: Elem, tab: Int): String {
    val sb: StringBuilder = StringBuilder()
    fun tabs(n: Int): String {
        return "\t".repeat(n)
    }

    fun line(title: String, value: String) {
        sb.append(tabs(tab))
            .append(title).append(" : ").append(value).append("\n")
    }

    fun responsesLine(resp: List<String>?) {
        sb.append(tabs(tab))
            .append("responses : ").append("\n")
        // With null responses only the header line is written.
        resp?.forEach { sb.append(tabs(tab + 1)).append(it).append("\n") }
    }
    sb.append("\n")
    if (elem.hasSubElems()) {
        line("catégorie", elem.name)
        sb.append(formatElems(elem.subElems, tab + 1))
    } else {
        line("name", elem.name)
        // points and the correct-response number are nullable, so a null prints as the text
        // "null".
        line("points", elem.points.toString())
        responsesLine(elem.responses)
        line("réponse correcte", elem.numCorrectResponse.toString())
        // Hint lines appear only when set.
        elem.hint?.let { line("hint", it) }
        elem.fakeHint?.let { line("fakeHint", it) }
    }
    return sb.toString()
}

/**
 * A null or empty list yields an empty string.
 */
fun formatElems(elems: List<Elem>?, tab: Int) : String {
    val sb: StringBuilder = StringBuilder()
    elems?.forEach { el -> sb.append(formatElem(el, tab))}
    return sb.toString()
}






/**
 * Overwrites any existing file and returns the JSON that was written.
 */
fun saveElems(elems : List<Elem>, fileName: String) : String {
    val fileContent = serialize(Container(elems))
    val f = File(fileName)
    f.writeText(fileContent)
    return fileContent
}

fun loadElemsFromFile(file: String) : List<Elem> {
    val elemJSON = File(file).readText(Charsets.UTF_8)
    val container : Container = deserialize<Container>(StringReader(elemJSON))
    return container.elems
}


/**
 * numCorrectResponse counts from 1, e.g. 3 selects Namur. Géographie nests two subcategories, so
 * its questions print two tabs deep.
 */
private fun initData() : List<Elem> {
    // ---------------------- Category Geo ------------------------------------
    // Category Eur
    val geoBelgique =
        Elem("Capitale de la Wallonie",
            listOf("Bruxelles","Liège","Namur","Charleroi"),
            3,
            3,
            hint="Sambre et Meuse",
            fakeHint="Meuse et Ourthe")

    val geoFrance =
        Elem ("Capitale de la France",
            listOf("Lyon","Paris","Marseille","Lille"),
            2,
            2)


    val catGeoEU =
        Elem("Géographie Europe",
            subElems=listOf(geoBelgique, geoFrance)
        )

    // Category US
    val geoUS =
        Elem("Capitale des Etat-Unis",
            listOf("New York","San Fransisco","Los Angeles","Washington"),
            4,
            3,
            hint="Nom d'un président",
            fakeHint="La Pomme")

    val catGeoUS =
        Elem("Géographie US",
            subElems=listOf(geoUS)
        )

    // ----- Categorie Géographie --------------------------
    val catGeo =
        Elem ("Géographie",
        subElems = listOf(catGeoEU, catGeoUS)
        )

    // ------------------------------ Category Hist ------------------------
    // Category Eur
    val histBelg =
        Elem("Création de la Belgique",
            listOf("1830","1831","1789","1848"),
            1,
            2)
    val catHistEU = Elem("Histoire Europe", subElems=listOf(histBelg))


    return listOf(catGeo, catHistEU)
}

/**
 * Writes myFile.txt in the working directory, then formats the reloaded list to compare with the
 * first printout.
 */
private fun testSave(el: List<Elem>) {
    val fileName = "myFile.txt"
    saveElems(el, fileName)
    val loaded : List<Elem> = loadElemsFromFile(fileName)
    val loadedElems = formatElems(loaded, 0)
    println(loadedElems)
}



fun main(args: Array<String>) {
    val data = initData()
    println(formatElems(data, 0))
    testSave(data)
}
