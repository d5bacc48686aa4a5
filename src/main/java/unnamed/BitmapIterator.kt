/*
 * Resumable state machine that hands a scope the key of each full slot of the wrapper's table, one
 * key per call, and writes that slot's index into the cursor's U just before handing it over. f
 * makes a fresh copy through q, bound to the scope, and starts it with t. A first run starts at
 * group 0. A resume first restores the saved group, word, slot and bounds, then moves past the
 * slot handed over last. Before calling the scope's c and returning COROUTINE_SUSPENDED, t copies
 * every scan local into the saved fields, so the next t continues right after that slot.
 */
package unnamed

/**
 * Walks the full slots of ScatterSetWrapper's metadata groups. Each LongArray word holds 8 one-byte control
 * entries. Each full slot's key from U.b is yielded through the sequence scope.
 */
class BitmapIterator(val map: ScatterSetWrapper, val cursor: bg2, cg: Continuation) : gd3(cg), xe1 {
    lateinit var savedCursor: bg2
    lateinit var savedMap: ScatterSetWrapper
    lateinit var savedMetadata: LongArray
    var savedLastGroup = 0
    var savedGroup = 0
    var savedGroupSize = 0
    var savedSlot = 0
    var savedWord = 0L
    /**
     * False until the first key is handed over; t uses it to tell a first run from a resume.
     */
    var started = false
    var scope: Any? = null

    override fun f(o: Any?, o1: Any?): Any? {
        val sequenceScope = o as ao3
        return (q(o1 as Continuation, sequenceScope) as BitmapIterator).t(Unit)
    }

    /**
     * Only map, cursor and the scope go to the new instance; its saved scan state is fresh, so it
     * scans from group 0.
     */
    override fun q(cg: Continuation, d0: Any?): Continuation {
        val iterator = BitmapIterator(map, cursor, cg)
        iterator.scope = d0
        return iterator
    }

    override fun t(o: Any?): Any? {
        val wasStarted = started
        var slot = 0
        var groupSize = 0
        var word = 0L
        var group: Int
        val lastGroup: Int
        val metadata: LongArray
        val owner: ScatterSetWrapper
        val current: bg2
        val sequenceScope: ao3
        var nextGroup = true
        if (wasStarted) {
            if (!wasStarted) {
                qh.o("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            slot = savedSlot
            groupSize = savedGroupSize
            word = savedWord
            group = savedGroup
            lastGroup = savedLastGroup
            metadata = savedMetadata
            owner = savedMap
            current = savedCursor
            sequenceScope = scope as ao3
            // A failure passed in on resume is rethrown here, before the scan moves on.
            ResultUtils.throwOnFailure(o)
            // Step past the slot yielded last time to the next full slot of the same group
            nextGroup = false
            do {
                word = word shr 8
                // Past the group's last slot, a full group of 8 that is not the last moves on to
                // the group scan below; the last group ends the iteration.
                if (++slot >= groupSize) {
                    if (groupSize == 8 && group != lastGroup) {
                        group++
                        nextGroup = true
                        break
                    }
                    return Unit
                }
            } while ((0xffL and word) >= 128L)
        } else {
            ResultUtils.throwOnFailure(o)
            sequenceScope = scope as ao3
            owner = map
            metadata = owner.U.a
            // The last group's index is the word count minus 2, so a metadata array of fewer than
            // 2 words has nothing to walk.
            lastGroup = metadata.size - 2
            if (lastGroup < 0) {
                return Unit
            }
            current = cursor
            group = 0
        }
        if (nextGroup) {
            // Look for the first full slot in the following groups; a control byte of 0x80 or above is empty or deleted
            scan@ while (true) {
                word = metadata[group]
                // The masked value equals the all-high-bits mask only when each of the 8 bytes has
                // its high bit set and its low bit clear, so such groups skip the per-byte loop.
                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    slot = 0
                    // Gives 8 for groups before the last and 7 for the last one, e.g. group 2 with
                    // lastGroup 2: (0).inv() ushr 31 is 1, so 8 - 1 = 7.
                    groupSize = 8 - ((group - lastGroup).inv() ushr 31)
                    while (slot < groupSize) {
                        if ((0xffL and word) < 128L) {
                            break@scan
                        }
                        word = word shr 8
                        slot++
                    }
                    // Only the last group has a size other than 8, so finding no full slot there
                    // ends the iteration.
                    if (groupSize != 8) {
                        return Unit
                    }
                }
                if (group == lastGroup) {
                    return Unit
                }
                group++
            }
        }
        // Each group covers 8 slots, e.g. group 2, slot 3 gives index 19, used for both the cursor
        // and the key array.
        val index = (group shl 3) + slot
        current.U = index
        val key = owner.U.b[index]
        scope = sequenceScope
        savedCursor = current
        savedMap = owner
        savedMetadata = metadata
        savedLastGroup = lastGroup
        savedGroup = group
        savedWord = word
        savedGroupSize = groupSize
        savedSlot = slot
        started = true
        // This object is passed as the continuation, so handing over a key suspends the walk until
        // the scope resumes it through t.
        sequenceScope.c(this, key)
        return th0.COROUTINE_SUSPENDED
    }
}
