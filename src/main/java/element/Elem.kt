package element

/***
 * There are 2 kinds of elements: 'category' or 'question'.
 * (Optional) parameters make both kinds possible.
 * A category only has a name and sub elements; its responses are null.
 *
 * Elements can have several levels : category -> category -> ... -> category -> question
 * with this model, all levels are supported.
 *
 * Important :
 *   - name : category name or question text
 *   - responses : possible responses, null for a category
 *   - numCorrectResponse : number of the correct response
 *   - points : points of the question
 *   - hint : a tip about the answer
 *   - fakeHint : a misleading tip
 *   - subElems : sub elements of a category
 */

class Elem(@JvmField val name: String,
           @JvmField val responses: List<String>? = null,
           @JvmField val numCorrectResponse: Int? = 0,
           @JvmField val points: Int? = 0,
           @JvmField val subElems : List<Elem>? = null,
           @JvmField val hint : String? = null,
           @JvmField val fakeHint : String? = null) {

    /**
     * A category is recognised by missing responses, not by subElems: a question built without
     * responses counts as a category, and subElems is never checked.
     */
    fun hasSubElems(): Boolean {
        return responses == null
    }

}
