package element

/**
 * Wraps the list of elements that saveElems writes and loadElemsFromFile reads back.
 */
class Container(@JvmField val elems: List<Elem>)
