package app.collections.immutable

import java.util.NoSuchElementException

internal class TrieIterator(root: Array<Any?>, index: Int, size: Int, depth: Int)
    : TrieIteratorBase(index, size) {

    var depth: Int = depth

    var path: Array<Any?> = arrayOfNulls<Any?>(depth)

    // Set once the iterator has moved past the last element; the path then still leads to the last leaf.
    var atLeafBoundary: Boolean = index == size

    init {
        val atEnd = index == size
        atLeafBoundary = atEnd
        
        path[0] = root
        // At the end the path is built for index - 1, so it leads to the last leaf.
        fillPath(index - if (atEnd) 1 else  0, 1)
    }

    fun currentElement(): Any? = (path[depth - 1] as Array<Any?>)[index and 0x1F]

    fun fillPath(bitsIndex: Int, startLevel: Int) {
        var shift = (depth - startLevel) * 5
        for (level in startLevel until depth) {
            path[level] = (path[level - 1] as Array<Any?>)[indexSegment(bitsIndex, shift)]
            shift -= 5
        }
    }

    // Refills the path below the levels whose trailing index segments all equal [value],
    // i.e. after stepping across a leaf boundary.
    fun rewindPath(value: Int) {
        var shift = 0
        while (indexSegment(index, shift) == value) shift += 5

        if (shift > 0)
        {
            // E.g. depth 3, index 1024: shift 10, level 0, so levels 1 and 2 are refilled.
            val level = depth - 1 - (shift / 5)
            fillPath(index, startLevel = level + 1)
        }
    }

    override fun next(): Any?  {
        if (!hasNext()) throw NoSuchElementException()

        val value = currentElement()
        index++

        if (index == size)
        {
            // No refill past the end; previous() reuses the path already on the last leaf.
            atLeafBoundary = true
        } else {
            rewindPath(0)
        }

        return value
    }

    override fun previous(): Any?  {
        if (!hasPrevious()) throw NoSuchElementException()

        index--

        if (atLeafBoundary)
        {
            atLeafBoundary = false
        } else {
            // Crossing back into a leaf, e.g. index 32 to 31, leaves trailing segments of 31.
            rewindPath(UInt.SIZE_BITS - 1)
        }

        return currentElement()
    }
}
