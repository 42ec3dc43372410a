/*
 * Checks formatElems, the saveElems and loadElemsFromFile round trip, and main's printed quiz
 * against one two-level tree. The round trip is compared as formatted text, so fields formatElems
 * never prints go unchecked.
 */
package element

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class ElementsTest {

    private val tree = listOf(
        Elem("Cat", subElems = listOf(
            Elem("Q", listOf("a", "b"), 2, 5, hint = "h"),
            Elem("Empty")
        ))
    )

    @Test
    fun formatsNestedTree() {
        // Each level adds one tab. Q prints points 5 before its responses, although it is built
        // with 2 then 5. Empty prints only its header.
        val expected = "\ncatégorie : Cat\n" +
            "\n\tname : Q\n\tpoints : 5\n\tresponses : \n\t\ta\n\t\tb\n\tréponse correcte : 2\n\thint : h\n" +
            "\n\tcatégorie : Empty\n"
        assertEquals(expected, formatElems(tree, 0))
    }

    @Test
    fun savesAndLoadsSameTree() {
        val file = File.createTempFile("elems", ".json")
        try {
            // The existing text must be replaced, not appended to, for the file to match the
            // returned JSON.
            file.writeText("old content")
            val json = saveElems(tree, file.path)
            assertEquals(json, file.readText())
            assertEquals(formatElems(tree, 0), formatElems(loadElemsFromFile(file.path), 0))
        } finally {
            file.delete()
        }
    }

    @Test
    fun mainPrintsQuizTwice() {
        val buffer = ByteArrayOutputStream()
        val out = System.out
        // UTF-8 keeps accented labels intact in the captured output.
        System.setOut(PrintStream(buffer, true, "UTF-8"))
        try {
            main(arrayOf())
        } finally {
            System.setOut(out)
        }
        val text = buffer.toString("UTF-8")
        // Splitting the output in half only works if main prints the same text twice.
        val first = text.substring(0, text.length / 2)
        assertEquals(first, text.substring(text.length / 2))
        assertTrue("name : Capitale de la Wallonie" in first)
        assertTrue("réponse correcte : 3\n\t\thint : Sambre et Meuse" in first)
        assertTrue("name : Création de la Belgique" in first)
    }
}
